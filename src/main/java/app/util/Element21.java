package app.util;

// A name the code reads one of the six seed values under.
public class Element21 {
    public static int chance() {
        return SeedGenerator.value();
    }
}
