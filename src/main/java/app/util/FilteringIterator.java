package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the items of a filtering sequence's source for which its predicate holds, looking one
 * item ahead.
 */
public final class FilteringIterator<T> implements Iterator<T> {
    private final Iterator<T> source;
    private final Function1<T, Boolean> predicate;
    // -1 not looked ahead yet, 0 no next item, 1 nextItem holds the next item
    private int nextState = -1;
    private T nextItem;

    public FilteringIterator(FilteringSequence<T> sequence) {
        this.source = FilteringSequence.access$getSequence$p(sequence).iterator();
        this.predicate = FilteringSequence.access$getPredicate$p(sequence);
    }

    private void calcNext() {
        while (source.hasNext()) {
            T item = source.next();
            if (predicate.invoke(item)) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
