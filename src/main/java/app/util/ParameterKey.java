package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class ParameterKey {
    public static int value() {
        return SeedCipherState.loadIntValue();
    }
}
