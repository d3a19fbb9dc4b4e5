/*
 * All seven methods return text as passed whatever the keys, so null stays null and callers may
 * pass any number of keys.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class TagDecoder {
    /**
     * KEYS is the very array KeyTable.table holds, so writes to either are seen through both.
     */
    public static final short[] KEYS = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeMessage(String text, int... keys) {
        return text;
    }

    public static String decodeTag(String text, int... keys) {
        return text;
    }

    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String unrotate(String text, int... keys) {
        return text;
    }

    public static String unscramble(String text, int... keys) {
        return text;
    }

    public static String unshuffle(String text, int... keys) {
        return text;
    }
}
