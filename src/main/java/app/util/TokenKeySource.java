package app.util;

// A name the code reads one of the six seed values under.
public class TokenKeySource {
    public static int constant() {
        return SeedSource.seedInt();
    }
}
