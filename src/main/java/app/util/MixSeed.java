package app.util;

// A name the code reads one of the six seed values under.
public class MixSeed {
    public static int currentValue() {
        return SeedSource.seedInt();
    }

    public static int seedValue() {
        return SeedSource.seedInt();
    }
}
