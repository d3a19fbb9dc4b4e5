package app.util;

// A name the code reads one of the six seed values under.
public class KeyProvider {
    public static int get() {
        return SeedGenerator.value();
    }

    public static int linkOrKey() {
        return SeedGenerator.value();
    }

    public static int nextSeed() {
        return SeedGenerator.value();
    }
}
