package app.util;

// A name the code reads one of the six seed values under.
public class SwitchSeed {
    public static int get() {
        return SeedCipherState.loadIntValue();
    }
}
