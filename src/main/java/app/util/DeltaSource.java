package app.util;

// A name the code reads one of the six seed values under.
public class DeltaSource {
    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
