package app.util;

// A hidden-string decoder: it hands back its input as given.
public class TextDecryptor {
    public static String decrypt(String text, int... keys) {
        return text;
    }
}
