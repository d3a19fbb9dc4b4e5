package app.util;

// A name the code reads one of the six seed values under.
public class BinaryDecoder {
    public static int decode() {
        return SeedGenerator.value();
    }
}
