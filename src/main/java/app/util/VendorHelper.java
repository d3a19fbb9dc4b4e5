package app.util;

// A name the code reads one of the six seed values under.
public class VendorHelper {
    public static int seedValue() {
        return SeedCipherState.loadIntValue();
    }
}
