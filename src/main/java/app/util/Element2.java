package app.util;

// A name the code reads one of the six seed values under.
public class Element2 {
    public static int number() {
        return SeedSource.seedInt();
    }
}
