package app.util;

// A hidden-string decoder: it hands back its input as given.
public class MethodNameDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodePair(String text, int first, int second) {
        return text;
    }
}
