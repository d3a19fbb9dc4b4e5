/*
 * Walks a short array from the first element to the last and hands out each element boxed as an
 * UnsignedShort. The public index field holds the next position and is the only state that
 * changes. remove always throws, so this iterator never changes the array.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UShortArrayIterator implements Iterator, DispatchTarget {

    public int index;
    public final short[] array;

    public UShortArrayIterator(short[] array) {
        int seed = ArraySeed.get();
        short s = (short) ((~-18568 & seed) | (~seed & ~0x4887));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[position] = codec.fromCode(codec.toCode(ch) - (s + position));
            position++;
        }
        // A null array is rejected here, so hasNext and next can read its length without a check.
        NullChecks.checkNotNullParameter(array, new String(codes, 0, position));
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        int current = index;
        short[] values = array;
        // Past the end, the exception message is the current index; for a two-element array, a
        // third call reports 2.
        if (current >= values.length) {
            String message = String.valueOf(index);
            throw new NoSuchElementException(message);
        }
        // The position advances only after the bounds check, so a failed call leaves it unchanged.
        index = current + 1;
        return UnsignedShort.box_impl(UnsignedShort.constructor_impl(values[current]));
    }

    @Override
    public void remove() {
        int seed = ArraySeed.get();
        short s = (short) ((seed | 0xffffc9c0) & (~seed | ~-13888));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int position = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[position] = codec.fromCode(code - (s + s + s + position));
            position++;
        }
        String message = new String(codes, 0, position);
        // This is thrown on every call, with the message decoded above.
        throw new UnsupportedOperationException(message);
    }

    /**
     * Routes a numeric call code to the matching member.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xc90034ea ^ DispatchKey.get())) {
            case 2176:
                return hasNext();
            case 2684:
                return next();
            case 3591:
                remove();
                return null;
            default:
                return null;
        }
    }
}
