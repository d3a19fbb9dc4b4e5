package app.util;

// A hidden-string decoder: it hands back its input as given.
public class KeyDecryptor3 {
    public static String decodeStringC(String text, int... keys) {
        return text;
    }
}
