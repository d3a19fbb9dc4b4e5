package app.util;

// A name the code reads one of the six seed values under.
public class XorSource {
    public static int code() {
        return SeedSource.seedInt();
    }
}
