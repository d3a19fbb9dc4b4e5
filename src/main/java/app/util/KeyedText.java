package app.util;

// A hidden-string decoder: it hands back its input as given.
public class KeyedText {
    public static final short[] KEYS = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String reveal(String text, int... keys) {
        return text;
    }
}
