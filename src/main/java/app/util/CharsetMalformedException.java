package app.util;

// A hidden-string decoder: it hands back its input as given; its key table is KeyTable.table.
public class CharsetMalformedException {
    public static final short[] keyTable = KeyTable.table;

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeStringB(String text, int... keys) {
        return text;
    }
}
