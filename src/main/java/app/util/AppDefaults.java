/*
 * Holds two shared, mutable static defaults: a number that starts at zero and a text label.
 */
package app.util;

public class AppDefaults {
    public static double value = 0.0;
    public static String label = "";
}
