/*
 * Walks a double array from the start, returning one value per call.
 */
package app.util;

import java.util.NoSuchElementException;

/**
 * An iterator over the values of a double array.
 */
public final class DoubleArrayIterator extends DoubleIterator {

    private final double[] array;
    /**
     * Index of the next value; once it equals array.length the iterator is spent.
     */
    private int index;

    public DoubleArrayIterator(double[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public double nextDouble() {
        if (index >= array.length) {
            // A call past the end throws, and the message carries the index reached.
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
