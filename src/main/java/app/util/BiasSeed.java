package app.util;

// A name the code reads one of the six seed values under.
public class BiasSeed {
    public static int value() {
        return SeedSource.seedInt();
    }
}
