package app.util;

// A name the code reads one of the six seed values under.
public class SeedStore {
    public static int seedValue() {
        return SeedSource.seedInt();
    }
}
