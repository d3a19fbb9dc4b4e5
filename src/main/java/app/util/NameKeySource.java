package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class NameKeySource {
    public static int next() {
        return SeedCipherState.loadIntValue();
    }
}
