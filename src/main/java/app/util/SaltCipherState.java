package app.util;

// A name the code reads one of the six seed values under.
public class SaltCipherState {
    public static int getKeyMask() {
        return SeedCipherState.loadIntValue();
    }
}
