package app.util;

// A name the code reads one of the six seed values under.
public class MessageKeySource {
    public static int seed() {
        return SeedSource.seedInt();
    }
}
