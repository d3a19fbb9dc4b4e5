package app.util;

// A name the code reads one of the six seed values under.
public class OffsetKey {
    public static int get() {
        return SeedGenerator.value();
    }

    public static int value() {
        return SeedGenerator.value();
    }
}
