package app.util;

// A name the code reads one of the six seed values under.
public class PadSource {
    public static int get() {
        return SeedSource.seedInt();
    }

    public static int key() {
        return SeedSource.seedInt();
    }

    public static int value() {
        return SeedSource.seedInt();
    }
}
