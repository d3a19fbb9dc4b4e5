/*
 * Wraps an Iterable and returns its iterator through handle. handle returns null for any code that
 * does not select the iterator case.
 */
package app.util;

import java.util.Iterator;

/**
 * An {@link IterableSequence} that holds an {@link Iterable}.
 */
public final class IterableSequence implements ValueIterable {
    public IterableSequence(Iterable l) {
        iterable = l;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedBase())) {
            case 2525:
                return iterable.iterator();

            default:
                return null;
        }
    }

    @Override
    public Iterator iterator() {
        return (Iterator) handle(151233);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public final Iterable iterable;
}
