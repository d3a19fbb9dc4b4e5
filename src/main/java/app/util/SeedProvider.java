/*
 * Hands out one int under eight names: each method forwards straight to SeedSource.seedInt(), with
 * no state or checks of its own, so any of the names can be used in any order.
 */
package app.util;

// A name the code reads one of the six seed values under.
public class SeedProvider {
    public static int get() {
        return SeedSource.seedInt();
    }

    public static int next() {
        return SeedSource.seedInt();
    }

    public static int nextInt() {
        return SeedSource.seedInt();
    }

    public static int nextSeed() {
        return SeedSource.seedInt();
    }

    public static int seed() {
        return SeedSource.seedInt();
    }

    public static int seedInt() {
        return SeedSource.seedInt();
    }

    public static int seedValue() {
        return SeedSource.seedInt();
    }

    public static int value() {
        return SeedSource.seedInt();
    }
}
