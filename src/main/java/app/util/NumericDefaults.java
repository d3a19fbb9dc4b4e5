/*
 * Holds two mutable static defaults, an int and a double, both starting at zero.
 */
package app.util;

public class NumericDefaults {
    public static int intDefault = 0;
    public static double doubleDefault = 0.0;
}
