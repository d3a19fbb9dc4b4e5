package app.util;

// A name the code reads one of the six seed values under.
public class KeyPart {
    public static int value() {
        return SeedGenerator.value();
    }
}
