package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StringTransformer {
    public static String decodeKeyed(String text, int... keys) {
        return text;
    }

    public static String transformString(String text, int... keys) {
        return text;
    }
}
