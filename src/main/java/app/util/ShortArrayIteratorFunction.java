/*
 * Zero-argument function whose invoke returns an iterator over the stored short array from
 * ArrayIteratorsKt.iterator.
 */
package app.util;

public final class ShortArrayIteratorFunction extends FunctionBase implements Supplier2 {
    public final short[] values;

    public ShortArrayIteratorFunction(short[] values) {
        super(0);
        this.values = values;
    }

    private Object dispatchIterator(int key, Object... args) {
        // Remainder 2324 yields the iterator; other remainders go to the parent dispatch with the
        // reduced kind as the key.
        int kind = key % (0xc90034ea ^ SeedCipherState.key());
        switch (kind) {
            case 2324:
                return ArrayIteratorsKt.iterator(values);
        }
        return super.dispatch(kind, args);
    }

    @Override
    public Object invoke() { return dispatchIterator(522802); }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchIterator(key, args);
    }
}
