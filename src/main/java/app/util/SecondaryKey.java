package app.util;

// A name the code reads one of the six seed values under.
public class SecondaryKey {
    public static int get() {
        return SeedGenerator.value();
    }
}
