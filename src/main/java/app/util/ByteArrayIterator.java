/*
 * Walks the array from index 0 and hands back one byte per nextByte call until index reaches the
 * array length.
 */
package app.util;

import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of an array.
 */
public final class ByteArrayIterator extends ByteIterator {

    public final byte[] array;
    public int index;

    public ByteArrayIterator(byte[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public byte nextByte() {
        // Past the end, it fails with the index that was asked for.
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
