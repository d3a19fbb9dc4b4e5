package app.util;

/**
 * Element access of the unsigned long arrays (held as long arrays).
 */
public final class LongIterators {
    private LongIterators() {
    }

    /**
     * The element at the index, as its raw long.
     */
    public static long get_s_VKNKU(long[] array, int index) {
        return array[index];
    }
}
