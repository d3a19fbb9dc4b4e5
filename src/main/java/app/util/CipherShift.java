package app.util;

// A name the code reads one of the six seed values under.
public class CipherShift {
    public static int get() {
        return SeedCipherState.loadIntValue();
    }

    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
