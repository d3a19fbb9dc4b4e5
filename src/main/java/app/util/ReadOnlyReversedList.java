/*
 * Reads straight through to the wrapped list on every call and keeps no copy, so later changes to
 * that list show up in this view.
 */
package app.util;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list in reverse order (ReversedViewsKt.asReversed). */
public final class ReadOnlyReversedList<T> extends AbstractList<T> {
    private final List<? extends T> delegate;

    public ReadOnlyReversedList(List<? extends T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public T get(int index) {
        return delegate.get(ReversedViewsKt.access$reverseElementIndex(this, index));
    }
}
