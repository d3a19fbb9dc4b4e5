package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ScrambleDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeMixed(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeReverse(String text, int... keys) {
        return text;
    }
}
