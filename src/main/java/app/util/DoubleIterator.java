/*
 * Adapts a primitive double source to Iterator<Double>: subclasses write nextDouble(), next()
 * boxes its result, remove() always throws, and dispatch() reaches the same behavior through
 * numeric codes.
 */
package app.util;

import java.util.Iterator;

public abstract class DoubleIterator implements Iterator<Double>, IteratorMarker {
    /**
     * The only source of elements; next() and dispatch codes 1 and 2684 all call it.
     */
    public abstract double nextDouble();

    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException(CodecKt.decodeString("", (short) (SecureRandomSource2.value() ^ 0x2557),
                (short) (SecureRandomSource2.value() ^ 0x66a0)));
    }

    @Override
    public final Double next() {
        return nextDouble();
    }

    /** Runs the operation selected by an operation code. */
    public Object dispatch(int op, Object... args) {
        // The code is reduced modulo a divisor built from ConstantsHolder.value(); remainder 3591
        // throws as remove() does, and unmatched remainders return null.
        switch (op % (0xc90034ea ^ ConstantsHolder.value())) {
            case 1:
            case 2684:
                return nextDouble();
            case 3591:
                throw new UnsupportedOperationException(CodecKt.decodeString("",
                        (short) (SecureRandomSource2.value() ^ 0x2557), (short) (SecureRandomSource2.value() ^ 0x66a0)));
            default:
                return null;
        }
    }
}
