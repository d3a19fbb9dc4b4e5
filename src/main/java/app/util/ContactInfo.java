package app.util;

// A name the code reads one of the six seed values under.
public class ContactInfo {
    public static int modeFlag() {
        return SeedCipherState.loadIntValue();
    }
}
