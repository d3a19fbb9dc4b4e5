/*
 * Wraps an iterator and pairs each element with its zero-based position, counted in the index
 * field. Every Iterator method forwards through dispatchCase by selector. Removal is not
 * supported.
 */
package app.util;

import java.util.Iterator;

public final class IndexingIterator<T> implements Iterator, DispatchTarget {
    public int index;
    public final Iterator<T> iterator;

    public IndexingIterator(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "");
        this.iterator = (Iterator<T>) iterator;
    }

    @Override
    public final boolean hasNext() {
        return (Boolean) dispatchCase(97774);
    }

    @Override
    public Object next() {
        return (Object) dispatchCase(284167);
    }

    @Override
    public void remove() {
        dispatchCase(348806);
    }

    public final IndexedValue<T> nextIndexedValue() {
        return (IndexedValue) dispatchCase(37178);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    // Routes a selector to the matching member.
    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                int index = this.index;
                // The counter is post-incremented before iterator.next() runs, so if next()
                // throws, the index has still advanced.
                this.index = index + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE;
                // throwIndexOverflow is called before any element is paired with it.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                return new IndexedValue<>(index, this.iterator.next());
            }
            case 2176:
                return this.iterator.hasNext();
            case 2684:
                return nextIndexedValue();
            case 3591:
                throw new UnsupportedOperationException("");
            default:
                return null;
        }
    }
}
