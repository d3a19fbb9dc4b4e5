/*
 * Walks an array from index 0 upward, one element per next call; index names the element the next
 * call returns, and removal is refused.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the elements of an array in order. */
public final class ObjectArrayIterator<T> implements Iterator<T> {
    public final T[] array;
    public int index;

    public ObjectArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try {
            // index is bumped before a failed read, so the catch steps it back, leaving it equal
            // to the length and hasNext false.
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
