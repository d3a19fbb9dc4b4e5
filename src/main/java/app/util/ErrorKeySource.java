package app.util;

// A name the code reads one of the six seed values under.
public class ErrorKeySource {
    public static int loadIntValue() {
        return SeedSource.seedInt();
    }
}
