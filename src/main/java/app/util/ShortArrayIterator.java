/*
 * Walks a short array from index 0 to its end, returning one element per nextShort call. The
 * public index field records how far it has got, and it only ever increases.
 */
package app.util;

import java.util.NoSuchElementException;

/**
 * Iterates over the shorts of an array.
 */
public final class ShortArrayIterator extends ShortIterator {

    public final short[] array;
    /**
     * This is the position of the next element to return. It starts at 0 and goes up by one on
     * each successful nextShort call.
     */
    public int index;

    public ShortArrayIterator(short[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public short nextShort() {
        // Once the array is used up, this throws with the failing index as its message; it never
        // reads past the end.
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
