package app.util;

/**
 * Bit functions of the hash rounds.
 */
public final class HashOps {

    private HashOps() {
    }

    // Each bit set where at least two of the three values have it set.
    public static int maj(int a, int b, int c) {
        return (a & b) ^ (a & c) ^ (b & c);
    }
}
