/*
 * Static text helpers, each of which returns its text argument unchanged and ignores any keys
 * passed. Every method behaves the same way, so callers may use any of them interchangeably.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ShiftDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeShifted(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeStepped(String text, int... keys) {
        return text;
    }
}
