package app.util;

// A hidden-string decoder: it hands back its input as given.
public class MaskedStringDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }
}
