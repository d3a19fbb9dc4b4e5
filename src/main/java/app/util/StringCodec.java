/*
 * One key array and seven methods that each return their text argument as is, whatever keys are
 * passed; no copy is made, so callers get the same String object.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StringCodec {
    /**
     * Refers to the array in KeyTable.table, not a copy.
     */
    public static final short[] keyTable = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeJoiner(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeStringA(String text, int... keys) {
        return text;
    }

    public static String decodeStringB(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }
}
