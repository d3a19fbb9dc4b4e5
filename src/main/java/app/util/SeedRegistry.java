package app.util;

// A name the code reads one of the six seed values under.
public class SeedRegistry {
    public static int seedValue() {
        return SeedSource.seedInt();
    }
}
