/*
 * Ten static methods each return the given text unchanged, null included. None of them reads the
 * int keys, so the number and values of keys never change the result.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ClassNameDecoder {
    /**
     * The keys may be empty or left out. For example, decode("ab", 3, 7) and decode("ab") both
     * return "ab".
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeName(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeTruncated(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String sliceBuffer(String text, int... keys) {
        return text;
    }

    public static String transformString(String text, int... keys) {
        return text;
    }

    public static String unshift(String text, int... keys) {
        return text;
    }
}
