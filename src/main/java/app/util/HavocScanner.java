package app.util;

// A name the code reads one of the six seed values under.
public class HavocScanner {
    public static int mask() {
        return SeedCipherState.loadIntValue();
    }
}
