package app.util;

/**
 * Compares values that may be null; null comes first.
 */
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }
}
