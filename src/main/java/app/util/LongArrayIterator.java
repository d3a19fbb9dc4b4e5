/*
 * Wraps a long array as a no-argument callable whose invoke() and dispatch code 2324 both return
 * ArrayIteratorsKt.iterator over it.
 */
package app.util;

public final class LongArrayIterator extends FunctionBase implements Supplier2 {
    /**
     * The caller's array itself, not a copy.
     */
    public final long[] values;

    public LongArrayIterator(long[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public Object invoke() {
        return ArrayIteratorsKt.iterator(values);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        int code = op % (0xc90034ea ^ ConstantsHolder.value());
        switch (code) {
            case 2324:
                return ArrayIteratorsKt.iterator(values);
            default:
                // Forwards the reduced code, not op, to FunctionBase.dispatch.
                return super.dispatch(code, args);
        }
    }
}
