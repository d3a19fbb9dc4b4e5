/*
 * Iterates over the characters of an array in order, using a cursor that advances one slot per
 * read. A read past the end throws NoSuchElementException and leaves the cursor at the array
 * length, so hasNext stays false. Other operation codes fall through to the base class dispatch.
 */
package app.util;

import java.util.NoSuchElementException;

public final class CharArrayIterator extends CharIteratorBase {
    public final char[] chars;
    /**
     * Position of the next char to return, from 0 up to chars.length inclusive.
     */
    public int index;

    public CharArrayIterator(char[] array) {
        NullChecks.checkNotNullParameter(array, StringDecryptor.decodeString("",
                (short) (SeedSource.next() ^ 0xffffe3d8)));
        this.chars = array;
    }

    private Object dispatchInternal(int op, Object... args) {
        int code = op % (0xc90034ea ^ DispatchKey.value());
        Object result;
        switch (code) {
            case 2: {
                char c;
                try {
                    // The post-increment runs before the bounds failure, so the cursor is stepped
                    // back in the catch; for a 3-char array at index 3, a failed read leaves index
                    // at 3.
                    c = chars[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
                result = c;
                break;
            }
            case 2176:
                // False at once for an empty array, and false after the last char has been read.
                result = index < chars.length;
                break;
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatchInternal(458922);
    }

    @Override
    public char nextChar() {
        return (Character) dispatchInternal(292107);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
