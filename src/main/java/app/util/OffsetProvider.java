package app.util;

// A name the code reads one of the six seed values under.
public class OffsetProvider {
    public static int nextInt() {
        return SeedGenerator.value();
    }

    public static int offset() {
        return SeedGenerator.value();
    }

    public static int value() {
        return SeedGenerator.value();
    }
}
