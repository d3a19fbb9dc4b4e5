package app.util;

// A name the code reads one of the six seed values under.
public class DecodeKey {
    public static int value() {
        return SeedGenerator.value();
    }
}
