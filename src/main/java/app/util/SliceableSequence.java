package app.util;

/**
 * A sequence that can drop its first elements or keep only its first ones without walking them.
 */
public interface SliceableSequence<T> {

    ValueIterable<T> drop(int n);

    ValueIterable<T> take(int n);
}
