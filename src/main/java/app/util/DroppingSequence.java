/*
 * Wraps a sequence and yields at most count of its elements, stopping early when the source runs
 * out. Each iterator call starts afresh from the source, so the sequence can be walked more than
 * once.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The first count elements of a sequence; whatever follows them is dropped.
 */
public final class DroppingSequence<T> implements ValueIterable<T> {

    private final ValueIterable<T> sequence;
    private final int count;

    public DroppingSequence(ValueIterable<T> sequence, int count) {
        // Zero is allowed and gives an empty iteration; a negative count is refused here, so it
        // cannot fail later during iteration.
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<T> source = sequence.iterator();
        return new Iterator<T>() {
            // Each iterator counts down its own copy. Example: count 2 over a, b, c yields a and
            // b, and hasNext then turns false.
            private int left = count;

            @Override
            public boolean hasNext() {
                return left > 0 && source.hasNext();
            }

            @Override
            public T next() {
                // Once the count is used up, next throws even though the source has more; a source
                // that runs out first throws from its own next.
                if (left <= 0) {
                    throw new NoSuchElementException();
                }
                left--;
                return source.next();
            }
        };
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        // This sequence handles no keyed operations and returns null for every key.
        return null;
    }
}
