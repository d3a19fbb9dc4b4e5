package app.util;

// A name the code reads one of the six seed values under.
public class DispatchKeys {
    public static int key() {
        return SeedCipherState.loadIntValue();
    }

    public static int modulusKey() {
        return SeedCipherState.loadIntValue();
    }
}
