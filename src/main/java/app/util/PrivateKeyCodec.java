package app.util;

// A hidden-string decoder: it hands back its input as given.
public class PrivateKeyCodec {
    public static String decodeCompat(String text, int... keys) {
        return text;
    }
}
