package app.util;

// A name the code reads one of the six seed values under.
public class CurrencyRepository {
    public static int getField4() {
        return SeedCipherState.loadIntValue();
    }
}
