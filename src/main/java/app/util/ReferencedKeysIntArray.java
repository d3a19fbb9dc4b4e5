package app.util;

// A hidden-string decoder (it hands back its input as given) and the key table it reads.
public class ReferencedKeysIntArray {
    public static final short[] keys = KeyTable.table;

    public static String getString(String text, int... keys) {
        return text;
    }
}
