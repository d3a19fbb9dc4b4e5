/*
 * Shares two public, mutable static ints across the program, both initialised to zero.
 */
package app.util;

public class OffsetHolder {
    public static int value = 0;

    public static int defaultValue = 0;
}
