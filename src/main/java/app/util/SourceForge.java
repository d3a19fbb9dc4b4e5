package app.util;

// A name the code reads one of the six seed values under.
public class SourceForge {
    public static int seed() {
        return SeedCipherState.loadIntValue();
    }
}
