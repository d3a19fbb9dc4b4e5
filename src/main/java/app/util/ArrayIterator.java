package app.util;

public final class ArrayIterator extends FunctionBase implements Supplier2 {
    public final Object[] values;

    public ArrayIterator(Object[] objArr) {
        super(0);
        this.values = objArr;
    }

    // Routes a call by its key, reduced modulo a runtime value; unknown keys go to the superclass.
    private Object dispatchImpl(int i, Object[] objArr) {
        int i2 = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (i2) {
            case 2324:
                return ArrayIterators.iterator(this.values);
            default:
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    public Object invoke() {
        return dispatchImpl(480314, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
