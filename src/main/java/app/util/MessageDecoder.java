/*
 * Each of the six methods returns the very String it was given, whatever keys hold or however many
 * there are; a null text comes back as null, and no method throws.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class MessageDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeInfix(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, int... keys) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int... keys) {
        return text;
    }

    public static String unmaskPair(String text, int... keys) {
        return text;
    }
}
