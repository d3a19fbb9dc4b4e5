package app.util;

// A hidden-string decoder: it hands back its input as given.
public class SymbolDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int... keys) {
        return text;
    }
}
