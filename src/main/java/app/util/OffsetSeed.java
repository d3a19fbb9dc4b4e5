package app.util;

// A name the code reads one of the six seed values under.
public class OffsetSeed {
    public static int currentValue() {
        return SeedSource.seedInt();
    }

    public static int next() {
        return SeedSource.seedInt();
    }

    public static int seed() {
        return SeedSource.seedInt();
    }

    public static int seedValue() {
        return SeedSource.seedInt();
    }

    public static int value() {
        return SeedSource.seedInt();
    }
}
