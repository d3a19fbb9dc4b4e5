package app.util;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Hands on the elements of a source iterator whose key (given by a selector) has not been seen
 * before, in the source's order.
 */
public final class DistinctKeyIterator<T, K> extends AbstractIterator<T> {
    private final Iterator<T> source;
    private final Mapper<T, K> keySelector;
    private final HashSet<K> observed = new HashSet<>();

    public DistinctKeyIterator(Iterator<T> source, Mapper<T, K> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    protected void computeNext() {
        while (source.hasNext()) {
            T next = source.next();
            if (observed.add(keySelector.invoke(next))) {
                setNext(next);
                return;
            }
        }
        done();
    }
}
