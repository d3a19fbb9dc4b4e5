/*
 * Presents a ListIterator over the reversed view by running the delegate's iterator in the
 * opposite direction. Forward moves become backward moves and the reverse, and indices are mapped
 * between the two orders through ReversedViewsKt. remove and set act on the element that was last
 * returned, in either view.
 */
package app.util;

import java.util.ListIterator;

/** Walks a ReversedList by walking its delegate backwards. */
public final class ReversedListIterator<T> implements ListIterator<T> {
    private final ReversedList<T> list;
    private final ListIterator<T> delegateIterator;

    public ReversedListIterator(ReversedList<T> list, int index) {
        this.list = list;
        // The position asked for in the reversed view is turned into a position in the delegate
        // before the iterator is created.
        this.delegateIterator = list.delegate.listIterator(ReversedViewsKt.access$reversePositionIndex(list, index));
    }

    @Override
    public boolean hasNext() {
        return delegateIterator.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return delegateIterator.hasNext();
    }

    @Override
    public T next() {
        return delegateIterator.previous();
    }

    @Override
    public int nextIndex() {
        // The element next() would return is the delegate's previous one, so that element's
        // delegate index is mapped back into reversed order.
        return ReversedViewsKt.access$reverseIteratorIndex(list, delegateIterator.previousIndex());
    }

    @Override
    public T previous() {
        return delegateIterator.next();
    }

    @Override
    public int previousIndex() {
        return ReversedViewsKt.access$reverseIteratorIndex(list, delegateIterator.nextIndex());
    }

    @Override
    public void remove() {
        delegateIterator.remove();
    }

    @Override
    public void set(T element) {
        delegateIterator.set(element);
    }

    @Override
    public void add(T element) {
        delegateIterator.add(element);
        // The delegate's add leaves its cursor after the new element, which in reversed order is
        // before it. Stepping back puts the cursor on the other side, so the next call to next()
        // still returns the element it would have returned anyway.
        delegateIterator.previous();
    }
}
