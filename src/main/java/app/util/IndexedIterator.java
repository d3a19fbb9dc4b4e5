/*
 * Walks a ReadOnlyList by position, keeping the next index in a public field. hasNext, next,
 * remove and the index accessors all pass a selector to one private switch, which reads, sets or
 * advances that shared index.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IndexedIterator implements Iterator, DispatchTarget {
    public int index;
    public final ReadOnlyList list;

    public IndexedIterator(ReadOnlyList readOnlyList) {
        this.list = readOnlyList;
    }

    private Object dispatch(int selector, Object... args) {
        Object result = null;
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                result = this.index;
                break;
            case 2:
                this.index = (Integer) args[0];
                break;
            case 2176:
                // True while the index is below the list size, so an empty list reports no
                // elements at once.
                result = this.index < this.list.size();
                break;
            case 2684:
                {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    ReadOnlyList readOnlyList = this.list;
                    int current = this.index;
                    // Adds 1 to the index bit by bit with XOR and shifted carries; from 3 the
                    // (sum, carry) pairs run (2,2), (0,4), (4,0), so the index becomes 4.
                    int carry = 1;
                    int next = current;
                    while (carry != 0) {
                        int sum = next ^ carry;
                        carry = (next & carry) << 1;
                        next = sum;
                    }
                    this.index = next;
                    // Returns the element at the old index, after the field already points past
                    // it.
                    result = readOnlyList.get(current);
                    break;
                }
            case 3591:
                {
                    int nextSeed = ConstantPoolC.nextSlot();
                    short b = (short) ((nextSeed | 0xffffa835) & (~nextSeed | ~-22475));
                    int nextSlot = ConstantPoolC.nextSlot();
                    // This branch always throws, so removal is not supported here.
                    throw new UnsupportedOperationException(ApkSignatureUtils.decryptString("", b, (short) ((nextSlot | 0xfffff61f) & (~nextSlot | ~-2529))));
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatch(97774)).booleanValue();
    }

    @Override
    public Object next() {
        return dispatch(23928);
    }

    @Override
    public void remove() {
        dispatch(125744);
    }

    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public final int getIndex() {
        return ((Integer) dispatch(451436)).intValue();
    }

    public final void setIndex(int i) {
        dispatch(414260, Integer.valueOf(i));
    }
}
