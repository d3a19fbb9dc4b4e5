package app.util;

/**
 * Collection helpers of compiled Kotlin code (see {@link CollectionsKt}).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
