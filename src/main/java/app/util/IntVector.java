package app.util;

// A name the code reads one of the six seed values under.
public class IntVector {
    public static int offset() {
        return SeedGenerator.value();
    }
}
