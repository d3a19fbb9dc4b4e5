/*
 * Walks a float array from its first element to its last, handing out one value per nextFloat
 * call.
 */
package app.util;

import java.util.NoSuchElementException;

/**
 * An iterator over the values of a float array.
 */
public final class FloatArrayIteratorImpl extends FloatIterator {

    private final float[] array;
    private int index;

    public FloatArrayIteratorImpl(float[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public float nextFloat() {
        if (index >= array.length) {
            // Past the end, the failing index becomes the exception message and index does not
            // advance.
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
