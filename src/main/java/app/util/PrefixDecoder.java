package app.util;

// A hidden-string decoder: it hands back its input as given.
public class PrefixDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }
}
