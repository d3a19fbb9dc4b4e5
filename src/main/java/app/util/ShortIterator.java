/*
 * Base for iterators over primitive shorts: a subclass supplies nextShort, and next and nextBoxed
 * box its value through one private selector switch, while remove goes through the same switch.
 */
package app.util;

import java.util.Iterator;

public abstract class ShortIterator implements Iterator, DispatchTarget {
    private Object dispatch(int selector, Object... args) {
        Short result;
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                // Two remainders lead to the same boxing of nextShort, so either selector yields
                // the next short as a Short.
                result = nextShort();
                break;
            case 2684:
                result = nextShort();
                break;
            case 3591:
                {
                    int nextSeed = SeedGenerator.nextSeed();
                    short b = (short) (~-4340 & nextSeed | ~nextSeed & ~0x10f3);
                    int nextSeed2 = SeedGenerator.nextSeed();
                    // This branch always throws UnsupportedOperationException with a decoded
                    // message.
                    throw new UnsupportedOperationException(ApkSignatureUtils.decryptString("", b, (short) ((nextSeed2 | 0xffff9aeb) & (~nextSeed2 | ~-25877))));
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object next() {
        return dispatch(496607);
    }

    public final Short nextBoxed() {
        return (Short) dispatch(63733);
    }

    public abstract short nextShort();

    @Override
    public void remove() {
        dispatch(460337);
    }

    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
