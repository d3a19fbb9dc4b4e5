package app.util;

/**
 * A range of comparable values from start up to, not including, endExclusive.
 */
public interface HalfOpenRange<T extends Comparable<? super T>> {

    T getStart();

    T getEndExclusive();

    boolean contains(T value);

    boolean isEmpty();

    Object invoke(int code, Object... args);
}
