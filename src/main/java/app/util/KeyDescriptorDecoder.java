package app.util;

// A hidden-string decoder: it hands back its input as given.
public class KeyDescriptorDecoder {
    public static String decryptText(String text, int... keys) {
        return text;
    }

    public static String stringDecrypt5(String text, int... keys) {
        return text;
    }
}
