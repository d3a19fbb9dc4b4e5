package app.util;

// A name the code reads one of the six seed values under.
public class StaticKeys {
    public static int current() {
        return SeedGenerator.value();
    }
}
