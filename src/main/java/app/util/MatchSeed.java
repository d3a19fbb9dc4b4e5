package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class MatchSeed {
    public static int get() {
        return SeedSource.seedInt();
    }
}
