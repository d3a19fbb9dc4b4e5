package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class SeedBeta {
    public static int value() {
        return SeedSource.seedInt();
    }
}
