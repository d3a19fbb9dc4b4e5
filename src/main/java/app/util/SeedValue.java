package app.util;

// A name the code reads one of the six seed values under.
public class SeedValue {
    public static int next() {
        return SeedSource.seedInt();
    }

    public static int seed() {
        return SeedSource.seedInt();
    }
}
