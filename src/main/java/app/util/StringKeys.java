package app.util;

// A name the code reads one of the six seed values under.
public class StringKeys {
    public static int seed() {
        return SeedGenerator.value();
    }
}
