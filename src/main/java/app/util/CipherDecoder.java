package app.util;

// A hidden-string decoder: it hands back its input as given.
public class CipherDecoder {
    public static String decodePair(String text, int... keys) {
        return text;
    }
}
