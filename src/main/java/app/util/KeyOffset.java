package app.util;

// A name the code reads one of the six seed values under.
public class KeyOffset {
    public static int next() {
        return SeedGenerator.value();
    }

    public static int value() {
        return SeedGenerator.value();
    }
}
