/*
 * Wraps a char array; invoke passes a fixed code to handle, which reduces it by a remainder and
 * either returns an iterator over the stored array or defers to the superclass dispatch.
 */
package app.util;

/**
 * Creates iterators over a char array.
 */
public final class CharArrayIteratorFactory extends LambdaBase implements Supplier2 {
    public final char[] chars;

    public CharArrayIteratorFactory(char[] cArr) {
        super(0);
        this.chars = cArr;
    }

    private Object handle(int i, Object... objArr) {
        int reduced = i % (0xc90034ea ^ SeedCipherState.constant());
        switch (reduced) {
            case 2324:
                return ArrayIteratorsKt.iterator(this.chars);
            default:
                return super.dispatch(reduced, objArr);
        }
    }

    @Override
    public Object invoke() {
        return handle(39501);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
