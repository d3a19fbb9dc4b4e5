package app.util;

// A name the code reads one of the six seed values under.
public class TextKey {
    public static int get() {
        return SeedGenerator.value();
    }

    public static int value() {
        return SeedGenerator.value();
    }
}
