/*
 * Answers Collection queries from just getSize and an iterator. Membership tests scan the elements
 * one by one, array conversion first copies them into a new ArrayList, and toString walks them
 * once.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * The base of the read-only collections: subclasses give their size and an iterator; the queries
 * work over these, and every change throws UnsupportedOperationException.
 */
public abstract class ReadOnlyCollection<E> implements Collection<E> {

    public abstract int getSize();

    @Override
    public abstract Iterator<E> iterator();

    /**
     * Final, so size can never disagree with the getSize a subclass supplies.
     */
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public boolean isEmpty() {
        return getSize() == 0;
    }

    @Override
    public boolean contains(Object element) {
        // Objects.equals lets a null argument match a null element, and each call is a linear
        // scan.
        for (E e : this) {
            if (Objects.equals(e, element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        // An empty argument returns true; otherwise each of its elements costs one full scan of
        // this collection.
        for (Object e : elements) {
            if (!contains(e)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        return copy().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return copy().toArray(array);
    }

    private ArrayList<E> copy() {
        // Presized with getSize; the array methods then follow ArrayList's own toArray rules, such
        // as filling the given array when it is large enough.
        ArrayList<E> list = new ArrayList<>(getSize());
        for (E e : this) {
            list.add(e);
        }
        return list;
    }

    @Override
    public boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<E> it = iterator();
        while (it.hasNext()) {
            Object e = it.next();
            // A collection that holds itself prints a marker instead of recursing into its own
            // toString.
            builder.append(e == this ? "(this Collection)" : String.valueOf(e));
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
