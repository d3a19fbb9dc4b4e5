/*
 * All five methods return text untouched; the keys are never read, so the result never depends on
 * them, and null stays null.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class TextCodec {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }
}
