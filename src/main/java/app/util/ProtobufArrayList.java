/*
 * An ArrayList with a mutable flag that each overridden mutator checks before delegating. Once
 * makeImmutable has run, those calls throw UnsupportedOperationException. No method sets the flag
 * back to true. The one shared EMPTY instance is frozen during static initialization.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The list of a repeated field: modifiable while its message is built, then immutable. The shared
 * empty list is immutable from the start.
 */
public final class ProtobufArrayList<E> extends ArrayList<E> implements ProtobufList<E> {
    private static final ProtobufArrayList<Object> EMPTY = new ProtobufArrayList<>();

    static {
        // Freezes the shared instance before emptyList can hand it out.
        EMPTY.makeImmutable();
    }

    private boolean isMutable = true;

    public ProtobufArrayList() {
    }

    /**
     * A copied list starts out mutable, like any new instance.
     */
    public ProtobufArrayList(Collection<? extends E> elements) {
        super(elements);
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtobufArrayList<E> emptyList() {
        // The unchecked cast lets one frozen instance stand for any element type, because the
        // overridden adds throw on it.
        return (ProtobufArrayList<E>) EMPTY;
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    private void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E element) {
        // The check runs before the superclass call, so a frozen list is never changed by the
        // attempt.
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        ensureIsMutable();
        return super.addAll(elements);
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return super.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        ensureIsMutable();
        return super.remove(element);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
