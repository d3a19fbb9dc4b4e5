package app.util;

// A name the code reads one of the six seed values under.
public class MixSource {
    public static int constant() {
        return SeedSource.seedInt();
    }

    public static int value() {
        return SeedSource.seedInt();
    }
}
