/*
 * Wraps a ValueConverter as a one-argument function: invoking it checks the argument is non-null
 * and returns the converter's string form of it. Selectors other than the invoke case are passed
 * on to the FunctionBase dispatch.
 */
package app.util;

public final class ToStringFunction2 extends FunctionBase implements Function1 {
    public final ValueConverter converter;

    public ToStringFunction2(ValueConverter valueConverter) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.converter = valueConverter;
    }

    private Object dispatchInternal(int seedA, Object... seedB) {
        int i = seedA % (0xc90034ea ^ SeedCipherState.next());
        if (i == 2325) {
            // The cast fails with ClassCastException when the argument is not an InputValue,
            // before the null check runs.
            InputValue obj = (InputValue) seedB[0];
            Intrinsics.checkNotNullParameter(obj, CodecKt.decodeString("", (short) (SecureRandomSource3.next() ^ 31335), (short) (SecureRandomSource3.next() ^ 25600)));
            return ValueConverter.access$asString(this.converter, obj);
        }
        // The already reduced selector, not the original, is passed to the superclass.
        return super.dispatch(i, seedB);
    }

    @Override // app.util.Function1
    public Object invoke(Object p1) {
        return dispatchInternal(145722, p1);
    }

    @Override // app.util.FunctionBase
    public Object dispatch(int seedA, Object... seedB) {
        return dispatchInternal(seedA, seedB);
    }
}
