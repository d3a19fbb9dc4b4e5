package app.util;

/**
 * Holds one shared, mutable static double that starts at 0.0 and has no synchronization.
 */
public class DoubleHolder2 {
    public static double value = 0.0;
}
