/*
 * Hands out int values under ten method names. Nine of them return SeedSource.seedInt(); get alone
 * returns ConstantPoolC.classHashInt(), so callers that mix get with the others read from a
 * different source.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class MaskSource {
    public static int code() {
        return SeedSource.seedInt();
    }

    public static int get() {
        return ConstantPoolC.classHashInt();
    }

    public static int key() {
        return SeedSource.seedInt();
    }

    public static int mask() {
        return SeedSource.seedInt();
    }

    public static int maskInt() {
        return SeedSource.seedInt();
    }

    public static int next() {
        return SeedSource.seedInt();
    }

    public static int nextInt() {
        return SeedSource.seedInt();
    }

    public static int nextValue() {
        return SeedSource.seedInt();
    }

    public static int seed() {
        return SeedSource.seedInt();
    }

    public static int value() {
        return SeedSource.seedInt();
    }
}
