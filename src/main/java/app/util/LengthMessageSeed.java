package app.util;

// A name the code reads one of the six seed values under.
public class LengthMessageSeed {
    public static int seedInt() {
        return SeedSource.seedInt();
    }
}
