/*
 * All four methods ignore their keys, so an empty or missing keys array changes nothing, and a
 * null text comes back as null.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class TableDecoder {
    /**
     * All three arrays refer to KeyTable.table itself, so a write through any one of them shows
     * through the others.
     */
    public static final short[] KEYS = KeyTable.table;

    public static final short[] TABLE = KeyTable.table;

    public static final short[] table = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeClassName(String text, int... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, int... keys) {
        return text;
    }

    public static String decodeWithShift(String text, int... keys) {
        return text;
    }
}
