package app.util;

// A hidden-string decoder: it hands back its input as given.
public class OffsetText {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String reveal(String text, int... keys) {
        return text;
    }
}
