package app.util;

// A name the code reads one of the six seed values under.
public class MaskTable {
    public static int next() {
        return SeedGenerator.value();
    }
}
