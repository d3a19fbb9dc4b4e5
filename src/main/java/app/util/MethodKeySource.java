package app.util;

// A name the code reads one of the six seed values under (only for a 16-bit string key).
public class MethodKeySource {
    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
