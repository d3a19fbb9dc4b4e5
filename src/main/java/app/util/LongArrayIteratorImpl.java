/*
 * Walks the array once from slot zero; the array is held as passed, not copied, so later writes to
 * it show through.
 */
package app.util;

import java.util.NoSuchElementException;

/** Iterates over the values of a long array in order. */
public final class LongArrayIteratorImpl extends LongIterator {
    private final long[] array;
    private int index;

    public LongArrayIteratorImpl(long[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public long nextLong() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The post-increment has already moved index past the end, so this steps it back, and
            // hasNext stays false after a failed call.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
