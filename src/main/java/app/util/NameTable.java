package app.util;

// A hidden-string decoder: it hands back its input as given.
public class NameTable {
    public static String decodeNames(String text, int... keys) {
        return text;
    }
}
