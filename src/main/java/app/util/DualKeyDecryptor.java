package app.util;

// A hidden-string decoder: it hands back its input as given.
public class DualKeyDecryptor {
    public static String decodeStringD(String text, int... keys) {
        return text;
    }
}
