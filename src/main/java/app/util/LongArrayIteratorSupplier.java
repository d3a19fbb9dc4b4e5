/*
 * Supplies a new primitive iterator over a long array each time it is invoked, routed through
 * dispatch.
 */
package app.util;

public final class LongArrayIteratorSupplier extends FunctionBase implements Supplier2 {
    public final long[] values;

    public LongArrayIteratorSupplier(long[] values) {
        super(0);
        // Kept by reference, so changes to the array show up in iterators made afterwards.
        this.values = values;
    }

    private Object route(int key, Object... args) {
        int caseKey = key % (0xC90034EA ^ SeedCipherState.key());
        if (caseKey != 2324) {
            return super.dispatch(caseKey, args);
        }
        return ArrayIteratorsKt.iterator(this.values);
    }

    @Override
    public Object invoke() {
        return route(119166);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
