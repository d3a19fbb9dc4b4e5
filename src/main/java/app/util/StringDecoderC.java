package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StringDecoderC {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeLookupString(String text, int... keys) {
        return text;
    }
}
