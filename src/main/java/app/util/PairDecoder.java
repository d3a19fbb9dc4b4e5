package app.util;

// A hidden-string decoder: it hands back its input as given.
public class PairDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }
}
