package app.util;

// A name the code reads one of the six seed values under.
public class TagKeySource {
    public static int get() {
        return SeedSource.seedInt();
    }

    public static int seed() {
        return SeedSource.seedInt();
    }
}
