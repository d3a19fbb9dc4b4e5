/*
 * Holds one mutable static double, shared by all users, starting at 0.0.
 */
package app.util;

public class DefaultValues2 {
    public static double value = 0.0;
}
