/*
 * Iterates over a long array and boxes each element as an UnsignedLong. The index field counts the
 * elements already returned, and only next advances it.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongArrayIterator2 implements Iterator, DispatchTarget {
    /**
     * Position of the next element to return, from 0 up to values.length.
     */
    public int index;

    public LongArrayIterator2(long[] values) {
        int _enc = ConstantPoolC.classHashInt();
        // Rejects a null array before it is stored.
        Preconditions2.checkNotNullParameter(values, StringDecoderB.decode("", (short) ((_enc | 0xffff839d) & (~_enc | ~-31843))));
        this.values = values;
    }

    public final long[] values;

    public boolean hasNext() {
        return (Boolean) dispatch(432367, new Object[0]);
    }

    public Object next() {
        return (Object) dispatch(130148, new Object[0]);
    }

    public void remove() {
        dispatch(279763, new Object[0]);
    }

    private Object dispatch(int stage, Object[] args) {
        switch (stage % (0xC90034EA ^ ConstantsHolder.selector())) {
            case 2176:
                // True while unread elements remain; an empty array gives false straight away.
                return index < values.length;
            case 2684: {
                int current = index;
                // Past the end, next throws NoSuchElementException with the index as its message;
                // the third call on a two-element array reports 2.
                if (current >= values.length) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                index = 1 + current;
                // Reads the element at the saved position, not at the index that was just
                // advanced.
                return UnsignedLong.box_impl(UnsignedLong.constructor_impl(values[current]));
            }
            case 3591: {
                int key;
                throw new UnsupportedOperationException(ClassNameDecoder.decodeName("", (short) (ConstantPoolA.nextInt() ^ 0xffffcfbd), (short) (~-31708 & (key = ConstantPoolA.nextInt()) | ~key & ~0x7bdb)));
            }
        }
        return null;
    }

    public Object route(int stage, Object... args) { return dispatch(stage, args); }
}
