/*
 * Holds two mutable static ints that any code can read and change.
 */
package app.util;

public class SharedState {
    public static int value = 0;
    public static int length;
}
