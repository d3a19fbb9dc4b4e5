package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ClassificationKt {
    public static String decodeText(String text, int... keys) {
        return text;
    }
}
