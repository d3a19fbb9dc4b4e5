/*
 * Wraps a double array as a no-argument function. invoke() passes a code to handle, and when the
 * seed-reduced code selects its branch, handle returns an iterator over the array; other codes go
 * to the superclass dispatch.
 */
package app.util;

public final class DoubleArrayIterable extends FunctionBase implements Supplier2 {
    public final double[] collection;

    public DoubleArrayIterable(double[] dArr) {
        super(0);
        this.collection = dArr;
    }

    private Object handle(int code, Object... args) {
        int reduced = code % (0xc90034ea ^ SeedCipherState.nextSeed());
        switch (reduced) {
            case 2324:
                return ArrayIteratorsKt.iterator(this.collection);
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public Object invoke() {
        return handle(119166, new Object[0]);
    }
}
