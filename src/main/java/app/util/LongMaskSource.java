package app.util;

// A name the code reads one of the six seed values under.
public class LongMaskSource {
    public static int getValue() {
        return SeedSource.seedInt();
    }
}
