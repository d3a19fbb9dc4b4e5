package app.util;

import java.util.Collection;

/**
 * Collection helpers of compiled Kotlin code.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** The size of a collection, else the given default (for an iterable of unknown size). */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <T> ValueIterable<T> asSequence(Iterable<? extends T> iterable) {
        return new IterableSequence(iterable);
    }

    /** The capacity of a hash map that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
