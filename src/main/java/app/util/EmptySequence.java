package app.util;

import java.util.Collections;
import java.util.Iterator;

/**
 * Sequences that need no source: the empty one, and one over an iterator that can be walked
 * only once.
 */
public final class EmptySequence<T> implements ValueIterable<T> {

    private static final EmptySequence<Object> INSTANCE = new EmptySequence<>();

    private EmptySequence() {
    }

    public static <T> ValueIterable<T> emptySequence() {
        return (ValueIterable<T>) INSTANCE;
    }

    // A sequence over the iterator's elements; a second walk throws IllegalStateException.
    public static <T> ValueIterable<T> asSequence(Iterator<T> iterator) {
        return new ValueIterable<T>() {
            private Iterator<T> source = iterator;

            @Override
            public synchronized Iterator<T> iterator() {
                Iterator<T> result = source;
                if (result == null) {
                    throw new IllegalStateException("This sequence can be consumed only once.");
                }
                source = null;
                return result;
            }

            @Override
            public Object dispatch(int n, Object... objects) {
                return null;
            }
        };
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return null;
    }
}
