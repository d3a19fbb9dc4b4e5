/*
 * A shared one-argument function that returns whatever object it is given, without copying it or
 * checking it for null.
 */
package app.util;

public final class IdentityFunction extends LambdaBase implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    IdentityFunction() {
        // 1 is passed to the superclass as the function's argument count.
        super(1);
    }

    private Object dispatchInstance(int i, Object... objArr) {
        int key = i % (0xc90034ea ^ SeedCipherState.seedConstant());
        switch (key) {
            case 2325:
                // Returns the argument unchanged.
                return objArr[0];
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument arrives as objArr[0] and comes straight back.
        return dispatchInstance(464382, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
