package app.util;

// A name the code reads one of the six seed values under.
public class ModeSeed {
    public static int get() {
        return SeedSource.seedInt();
    }
}
