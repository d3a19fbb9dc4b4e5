/*
 * Walks an int array from front to back as a primitive iterator. hasNext and nextInt both go
 * through handle, which reads and advances the shared index field. Selectors that handle does not
 * match fall through to the base class dispatch.
 */
package app.util;

import java.util.NoSuchElementException;

public final class IntArrayIterator extends IntIteratorBase {
    /**
     * The next slot to read. It only moves forward, and a failed read puts it back.
     */
    public int index;
    public final int[] values;

    public IntArrayIterator(int[] values) {
        Intrinsics.checkNotNullParameter(values, CryptoUtils.transformString("", (short) (ClassHashes.hash() ^ 0xffffb811)));
        this.values = values;
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (0xc90034ea ^ SeedCipherState.key());
        Object result;
        switch (reduced) {
            case 2:
                int value;
                try {
                    int[] array = this.values;
                    int current = this.index;
                    // The index is bumped before the read. If the read runs past the end, the
                    // catch undoes the bump so the iterator stays at the end, and the caller gets
                    // NoSuchElementException instead.
                    this.index = current + 1;
                    value = array[current];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
                result = value;
                break;
            case 2176:
                // For a length-3 array this is true at index 0, 1 and 2, and false once the index
                // reaches 3.
                result = this.index < this.values.length;
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) handle(506721, new Object[0])).booleanValue();
    }

    @Override
    public int nextInt() {
        return ((Integer) handle(63734, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
