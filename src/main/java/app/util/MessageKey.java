package app.util;

// A name the code reads one of the six seed values under.
public class MessageKey {
    public static int get() {
        return SeedSource.seedInt();
    }

    public static int value() {
        return SeedSource.seedInt();
    }
}
