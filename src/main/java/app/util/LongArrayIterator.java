package app.util;

public final class LongArrayIterator extends FunctionBase implements Supplier {
    public final long[] values;

    public LongArrayIterator(long[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public Object invoke() {
        return ArrayIterators.iterator_impl(values);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        int code = op % (0xc90034ea ^ ConstantsHolder.value());
        switch (code) {
            case 2324:
                return ArrayIterators.iterator_impl(values);
            default:
                return super.dispatch(code, args);
        }
    }
}
