/*
 * Each method returns SeedSource.seedInt(), except nextInt, which reads
 * SeedCipherState.loadIntValue().
 */
package app.util;

// A name the code reads one of the six seed values under.
public class IntSourceB {
    public static int get() {
        return SeedSource.seedInt();
    }

    public static int getValue() {
        return SeedSource.seedInt();
    }

    public static int key() {
        return SeedSource.seedInt();
    }

    public static int next() {
        return SeedSource.seedInt();
    }

    /**
     * The one method here that reads SeedCipherState, so its value comes from a different source
     * than its eight siblings.
     */
    public static int nextInt() {
        return SeedCipherState.loadIntValue();
    }

    public static int nextValue() {
        return SeedSource.seedInt();
    }

    public static int seed() {
        return SeedSource.seedInt();
    }

    public static int sourceInt() {
        return SeedSource.seedInt();
    }

    public static int value() {
        return SeedSource.seedInt();
    }
}
