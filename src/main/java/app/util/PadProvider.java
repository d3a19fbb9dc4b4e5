package app.util;

// A name the code reads one of the six seed values under.
public class PadProvider {
    public static int pad() {
        return SeedGenerator.value();
    }
}
