package app.util;

// A hidden-string decoder: it hands back its input as given.
public class KeyDecryptor {
    public static String decodeStringA(String text, int... keys) {
        return text;
    }
}
