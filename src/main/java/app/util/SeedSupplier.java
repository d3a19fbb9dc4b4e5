package app.util;

// A name the code reads one of the six seed values under.
public class SeedSupplier {
    public static int get() {
        return SeedSource.seedInt();
    }

    public static int next() {
        return SeedSource.seedInt();
    }

    public static int nextSeed() {
        return SeedSource.seedInt();
    }

    public static int seed() {
        return SeedSource.seedInt();
    }
}
