package app.util;

// A name the code reads one of the six seed values under.
public class DeltaSeed {
    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
