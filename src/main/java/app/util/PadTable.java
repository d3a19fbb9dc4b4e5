package app.util;

// A name the code reads one of the six seed values under.
public class PadTable {
    public static int next() {
        return SeedGenerator.value();
    }
}
