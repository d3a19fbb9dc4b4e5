package app.util;

// A hidden-string decoder: it hands back its input as given.
public class TableCipher {
    public static final short[] table = KeyTable.table;

    public static String decodeKey(String text, int... keys) {
        return text;
    }

    public static String decodeClassName(String text, int... keys) {
        return text;
    }
}
