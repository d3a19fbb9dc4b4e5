package app.util;

// A name the code reads one of the six seed values under.
public class SeedConstants {
    public static int getSeed() {
        return SeedCipherState.loadIntValue();
    }
}
