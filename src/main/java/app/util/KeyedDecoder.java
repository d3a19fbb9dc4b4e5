package app.util;

// A hidden-string decoder: it hands back its input as given.
public class KeyedDecoder {
    public static final short[] KEY_TABLE = KeyTable.table;

    public static final short[] keyTable = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }
}
