/*
 * An iterator over a CountedSequence's underlying sequence that lazily skips the first count
 * elements. hasNext and next each call drop first, which consumes source elements while left is
 * positive, and then delegate to the inner iterator. Every accessor and setter routes through one
 * dispatch keyed by a stage number.
 */
package app.util;

import java.util.Iterator;

public final class DropIterator implements Iterator, DispatchTarget {
    public final Iterator iterator;

    /**
     * The number of elements still to skip. It is 0 after a full drop, or stays positive if the
     * source ran out first.
     */
    public int left;

    public DropIterator(CountedSequence sequence) {
        iterator = CountedSequence.access$getSequence$p(sequence).iterator();
        left = CountedSequence.access$getCount$p(sequence);
    }

    public final Iterator getIterator() {
        return (Iterator) dispatch(100910, new Object[0]);
    }

    public final int getLeft() {
        return (int) dispatch(276174, new Object[0]);
    }

    public final void setLeft(int value) {
        dispatch(223065, new Object[] { Integer.valueOf(value) });
    }

    private final void drop() {
        dispatch(371775, new Object[0]);
    }

    public boolean hasNext() {
        return (boolean) dispatch(496099, new Object[0]);
    }

    public Object next() {
        return (Object) dispatch(193880, new Object[0]);
    }

    public void remove() {
        dispatch(263830, new Object[0]);
    }

    private Object dispatch(int stage, Object[] args) {
        // Cases are picked by stage modulo a divisor built from ConstantsHolder.selector();
        // unmatched stages return null.
        switch (stage % (0xC90034EA ^ ConstantsHolder.selector())) {
            case 1:
                return iterator;
            case 2:
                return left;
            case 3:
                left = (Integer) args[0];
                break;
            case 5:
                // Skips elements until the requested count has been dropped.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    int remaining = left;
                    --remaining;
                    left = remaining;
                }
                break;
            case 2176:
                // Repeating drop before each call is cheap once left reaches 0, because the loop
                // test fails at once.
                drop();
                return iterator.hasNext();
            case 2684:
                drop();
                return iterator.next();
            case 3591: {
                int key;
                throw new UnsupportedOperationException(StringDecoderB.decodeWide("", (short) (((key = ConstantPoolB.value()) | 0x7bf0) & (~key | ~31728))));
            }
        }
        return null;
    }

    public Object route(int stage, Object... args) { return dispatch(stage, args); }
}
