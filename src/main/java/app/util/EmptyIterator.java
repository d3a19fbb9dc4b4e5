/*
 * Implements an Iterator whose invoke cases can only return false, throw NoSuchElementException,
 * throw UnsupportedOperationException, or return null by default. hasNext, next and remove each
 * pass a fixed code. That code's remainder modulo 0xc90034ea XOR SeedCipherState.value() decides
 * which of these each one gets.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class EmptyIterator implements Iterator<Object> {

    // Routes an operation code to the matching iterator behaviour.
    private Object invoke(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 2176:
                return false;
            case 2684:
                throw new NoSuchElementException();
            case 3591:
                throw new UnsupportedOperationException();
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        return (Boolean) invoke(283659);
    }

    @Override
    public Object next() {
        return invoke(55794);
    }

    @Override
    public void remove() {
        invoke(8902);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
