package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class DispatchSeed {
    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int getValue() {
        return SeedCipherState.loadIntValue();
    }

    public static int next() {
        return SeedCipherState.loadIntValue();
    }

    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
