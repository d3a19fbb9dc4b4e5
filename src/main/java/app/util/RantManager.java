package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class RantManager {
    public static int nextSeedValue() {
        return SeedSource.seedInt();
    }
}
