package app.util;

/**
 * A range of comparable values from start to endInclusive, both included.
 */
public interface ClosedRange<T extends Comparable<? super T>> {
    T getStart();

    T getEndInclusive();

    boolean contains(T value);

    boolean isEmpty();

    default Object dispatch(int selector, Object... args) {
        return null;
    }
}
