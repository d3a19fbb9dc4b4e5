package app.util;

// A name the code reads one of the six seed values under.
public class KeyRing {
    public static int nextKey() {
        return SeedGenerator.value();
    }
}
