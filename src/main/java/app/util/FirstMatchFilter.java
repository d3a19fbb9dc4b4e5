/*
 * A one-argument predicate that rejects exactly one element: the first one equal to `expected`.
 * The shared `BooleanValue` records whether that element has been seen.
 */
package app.util;

public final class FirstMatchFilter extends LambdaBase implements Function1 {
    /**
     * The flag is shared, so every filter holding the same `BooleanValue` skips only one match
     * between them.
     */
    public final BooleanValue holder;
    public final Object expected;

    public FirstMatchFilter(BooleanValue holder, Object expected) {
        super(1);
        this.holder = holder;
        this.expected = expected;
    }

    @Override
    public Object invoke(Object o) {
        return handle(156344, o);
    }

    // Returns false only for the first element equal to the expected value.
    private Object handle(int i, Object... objArr) {
        int op = i % (0xc90034ea ^ SeedCipherState.seedValue());
        if (op != 2325) {
            // Opcodes other than 2325 go to `LambdaBase`.
            return super.dispatch(op, objArr);
        }
        Object param = objArr[0];
        boolean keep = true;
        if (!this.holder.element && Intrinsics.areEqual(param, this.expected)) {
            this.holder.element = true;
            keep = false;
        }
        return keep;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
