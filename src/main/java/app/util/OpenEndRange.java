package app.util;

/**
 * A range of comparable values from start, included, to endExclusive, left out.
 */
public interface OpenEndRange<T extends Comparable<? super T>> {
    T getStart();

    T getEndExclusive();

    default boolean contains(T value) {
        return value.compareTo(getStart()) >= 0 && value.compareTo(getEndExclusive()) < 0;
    }

    default boolean isEmpty() {
        return getStart().compareTo(getEndExclusive()) >= 0;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }

    default Object call(int id, Object... args) {
        return null;
    }
}
