package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the items of a FilteringSequence2's source whose predicate result equals its sendWhen,
 * looking one item ahead.
 */
public final class FilteringSequenceIterator<T> implements Iterator<T> {
    private final Iterator<T> source;
    private final Function1<T, Boolean> predicate;
    private final boolean sendWhen;
    // -1 not looked ahead yet, 0 no next item, 1 nextItem holds the next item
    private int nextState = -1;
    private T nextItem;

    public FilteringSequenceIterator(FilteringSequence2<T> sequence) {
        this.source = FilteringSequence2.access$getSequence$p(sequence).iterator();
        this.predicate = FilteringSequence2.access$getPredicate$p(sequence);
        this.sendWhen = FilteringSequence2.access$getSendWhen$p(sequence);
    }

    private void calcNext() {
        while (source.hasNext()) {
            T item = source.next();
            if (predicate.invoke(item) == sendWhen) {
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
