package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StringUnscrambler {
    public static String unscramble(String text, int... keys) {
        return text;
    }
}
