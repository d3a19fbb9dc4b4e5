package app.util;

// A name the code reads one of the six seed values under.
public class DisposableKey {
    public static int get() {
        return SeedGenerator.value();
    }
}
