package app.util;

// A hidden-string decoder: it hands back its input as given.
public class DecryptorHolder {
    public static String decryptString(String text, int... keys) {
        return text;
    }
}
