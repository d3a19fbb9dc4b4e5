/*
 * Holds shared, mutable defaults: a zero number and an empty label.
 */
package app.util;

public class DefaultValues {

    public static double defaultValue = 0;
    public static String defaultLabel = "";
}
