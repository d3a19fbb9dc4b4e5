package app.util;

import java.util.Iterator;

/** An iterator over longs that hands them out unboxed through nextLong. */
public abstract class LongIterator implements Iterator<Long> {
    public abstract long nextLong();

    @Override
    public final Long next() {
        return nextLong();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
