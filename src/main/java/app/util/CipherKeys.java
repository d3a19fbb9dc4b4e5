package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class CipherKeys {
    public static final short[] keys = KeyTable.table;

    public static final short[] values = KeyTable.table;

    public static int seed() {
        return SeedCipherState.loadIntValue();
    }

    public static String decode(String text, int... keys) {
        return text;
    }
}
