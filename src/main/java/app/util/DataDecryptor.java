package app.util;

// A hidden-string decoder: it hands back its input as given.
public class DataDecryptor {
    public static final short[] keyTable = KeyTable.table;

    public static String decodeDataR(String text, int... keys) {
        return text;
    }
}
