/*
 * Supplies an iterator over the byte array given to its constructor. invoke passes a fixed id to
 * run, which returns that iterator for reduced id 2324 and sends any other id to
 * FunctionBase.dispatch.
 */
package app.util;

public final class ByteArrayIterableSupplier extends FunctionBase implements Supplier2 {
    public final byte[] bytes;

    public ByteArrayIterableSupplier(byte[] bArr) {
        super(0);
        this.bytes = bArr;
    }

    @Override
    public Object invoke() {
        return run(145721);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return run(i, objArr);
    }

    // Runs the member body selected by id; unknown ids go to the superclass.
    private Object run(int i, Object... objArr) {
        int id = i % (0xc90034ea ^ SeedCipherState.mask());
        if (id != 2324) {
            return super.dispatch(id, objArr);
        }
        // Each call creates a new iterator that starts at the beginning of the same array.
        return ArrayIteratorsKt.iterator(this.bytes);
    }
}
