package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class DispatchKey {
    public static final short[] Only = KeyTable.table;

    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int next() {
        return SeedCipherState.loadIntValue();
    }

    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
