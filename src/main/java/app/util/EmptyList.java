/*
 * Gives out one shared list of size zero. get throws for every index, and the add and remove that
 * AbstractList supplies throw UnsupportedOperationException.
 */
package app.util;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The one shared empty, read-only list.
 */
public final class EmptyList extends AbstractList<Object> implements RandomAccess, Serializable {

    private static final EmptyList EMPTY = new EmptyList();

    private EmptyList() {
    }

    public static EmptyList access$getEMPTY$cp() {
        return EMPTY;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Deserializing hands back the shared EMPTY instead of a second copy, so only one instance
     * exists.
     */
    private Object readResolve() {
        return EMPTY;
    }
}
