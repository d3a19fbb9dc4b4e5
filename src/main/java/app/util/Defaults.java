/*
 * Holds one mutable static double, starting at 0.0, that any code can read or overwrite.
 */
package app.util;

public class Defaults {
    public static double value = 0.0;
}
