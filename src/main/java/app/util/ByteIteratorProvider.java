/*
 * Hands its stored byte array to ByteIterators.iterator_impl and returns the result. invoke and
 * dispatch share one selector switch, and any remainder that is not the handled case falls through
 * to FunctionBase.dispatch.
 */
package app.util;

public final class ByteIteratorProvider extends FunctionBase implements Supplier2 {

    public final byte[] bytes;

    public ByteIteratorProvider(byte[] bytes) {
        super(0);
        this.bytes = bytes;
    }

    @Override
    public Object invoke() {
        return dispatchImpl(358161);
    }

    private Object dispatchImpl(int selector, Object... args) {
        // The divisor is computed from SeedCipherState.constant() on each call, so which case a
        // selector reaches depends on that value at run time.
        int op = selector % (0xc90034ea ^ SeedCipherState.constant());
        switch (op) {
            case 2324:
                return ByteIterators.iterator_impl(this.bytes);
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
