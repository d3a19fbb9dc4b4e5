/*
 * A no-argument function holding an int array. Its 2324 branch returns ArrayIteratorsKt.iterator
 * over that array, and invoke reaches dispatchImpl under a fixed id.
 */
package app.util;

public final class IntArrayIteratorFactory extends LambdaBase implements Function0 {
    /**
     * The array reference is stored as given, so later changes the caller makes to it are visible
     * here.
     */
    public final int[] values;

    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    public IntArrayIteratorFactory(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public Object invoke() {
        return dispatchImpl(336917);
    }

    private Object dispatchImpl(int id, Object... args) {
        int selector = id % (0xc90034ea ^ ConstantsHolder.key());
        switch (selector) {
            case 2324:
                return ArrayIteratorsKt.iterator(this.values);
        }

        // Selectors other than 2324 are passed to LambdaBase.dispatchCall.
        return super.dispatchCall(selector, args);
    }
}
