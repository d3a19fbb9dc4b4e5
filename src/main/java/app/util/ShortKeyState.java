package app.util;

// A name the code reads one of the six seed values under.
public class ShortKeyState {
    public static int currentKey() {
        return SeedCipherState.loadIntValue();
    }
}
