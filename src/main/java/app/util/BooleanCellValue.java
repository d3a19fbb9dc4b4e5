package app.util;

// A name the code reads one of the six seed values under.
public class BooleanCellValue {
    public static int next() {
        return SeedSource.seedInt();
    }
}
