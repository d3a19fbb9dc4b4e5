package app.util;

// A name the code reads one of the six seed values under.
public class IntSeed {
    public static int nextInt() {
        return SeedSource.seedInt();
    }
}
