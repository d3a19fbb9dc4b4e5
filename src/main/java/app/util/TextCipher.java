package app.util;

// A hidden-string decoder: it hands back its input as given.
public class TextCipher {
    public static final short[] KEY_TABLE = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeAlternate(String text, int... keys) {
        return text;
    }

    public static String decodeSecondary(String text, int... keys) {
        return text;
    }
}
