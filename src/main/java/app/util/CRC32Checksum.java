package app.util;

// A name the code reads one of the six seed values under.
public class CRC32Checksum {
    public static int value() {
        return SeedSource.seedInt();
    }
}
