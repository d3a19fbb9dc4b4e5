package app.util;

// A name the code reads one of the six seed values under.
public class BinderSeedState {
    public static int next() {
        return SeedCipherState.loadIntValue();
    }
}
