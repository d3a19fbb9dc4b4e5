package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StringUnmasker {
    public static String unmask(String text, int... keys) {
        return text;
    }
}
