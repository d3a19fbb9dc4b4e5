package app.util;

// A name the code reads one of the six seed values under.
public class KeySupplier {
    public static int get() {
        return SeedGenerator.value();
    }

    public static int nextSeed() {
        return SeedGenerator.value();
    }
}
