/*
 * All fifteen methods return text exactly as given, so every one of them gives the same result
 * whatever keys are passed, and a null text comes back as null.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class TextDecoder {
    /**
     * Each method's own keys parameter hides this field, so none of them reads it.
     */
    public static final short[] keys = KeyTable.table;

    /**
     * Here keys is the varargs array, empty when the caller gives no keys.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeName(String text, int... keys) {
        return text;
    }

    public static String decodeOffset(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeRange(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeTwoKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int... keys) {
        return text;
    }

    public static String decodeXor(String text, int... keys) {
        return text;
    }

    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String unmaskPair(String text, int... keys) {
        return text;
    }

    public static String unscramble(String text, int... keys) {
        return text;
    }
}
