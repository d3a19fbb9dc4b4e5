package app.util;

// A name the code reads one of the six seed values under.
public class RandomSource {
    public static int nextRandom() {
        return SecureRandomSource2.nextInt();
    }
}
