package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An array of unsigned bytes, kept as a byte array: reading an element, and iterating the
 * elements as boxed unsigned bytes.
 */
public final class ByteIterators {

    private ByteIterators() {
    }

    // The element at index, as the unsigned byte's storage
    public static byte get_w2LRezQ(byte[] storage, int index) {
        return storage[index];
    }

    public static Iterator<Object> iterator_impl(final byte[] storage) {
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < storage.length;
            }

            @Override
            public Object next() {
                if (index >= storage.length) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                return UByte.box_impl(storage[index++]);
            }
        };
    }
}
