package app.util;

// A hidden-string decoder: it hands back its input as given.
public class KeyTableDecoder {
    public static final short[] KEYS = KeyTable.table;

    public static final short[] keys = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }
}
