/*
 * Five names refer to one array, KeyTable.table, and two decoders return their text.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class CipherTable {
    /**
     * This is the same array reference, not a copy, so a write through any of the five names shows
     * in all of them.
     */
    public static final short[] KEYS = KeyTable.table;

    public static final short[] TABLE = KeyTable.table;

    public static final short[] keys = KeyTable.table;

    public static final short[] shifts = KeyTable.table;

    public static final short[] values = KeyTable.table;

    /**
     * Returns the text as given; the keys are ignored.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeMasked(String text, int... keys) {
        return text;
    }
}
