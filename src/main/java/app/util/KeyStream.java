package app.util;

// A name the code reads one of the six seed values under.
public class KeyStream {
    public static int next() {
        return SeedGenerator.value();
    }

    public static int nextKey() {
        return SeedGenerator.value();
    }
}
