package app.util;

// A hidden-string decoder: it hands back its input as given.
public class KeyedCodec {
    public static final short[] keys = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }
}
