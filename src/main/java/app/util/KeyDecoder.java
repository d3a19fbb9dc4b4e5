package app.util;

// A hidden-string decoder: it hands back its input as given.
public class KeyDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeKey(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }
}
