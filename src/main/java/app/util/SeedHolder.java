package app.util;

// A name the code reads one of the six seed values under.
public class SeedHolder {
    public static int next() {
        return SeedSource.seedInt();
    }

    public static int seedValue() {
        return SeedSource.seedInt();
    }
}
