package app.util;

// A name the code reads one of the six seed values under.
public class ClassNameKey {
    public static int get() {
        return SeedSource.seedInt();
    }
}
