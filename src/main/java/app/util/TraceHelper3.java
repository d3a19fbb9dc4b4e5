package app.util;

// A name the code reads one of the six seed values under.
public class TraceHelper3 {
    public static int nextInt() {
        return SeedCipherState.loadIntValue();
    }
}
