package app.util;

// A name the code reads one of the six seed values under.
public class RandomGenerator {
    public static int text() {
        return SeedSource.seedInt();
    }
}
