/*
 * Wraps a MassUnit receiver as a one-argument function reference. invoke turns its argument into a
 * double and passes it to the receiver's kilograms method, then returns that result. Any other
 * operation code goes to the base class dispatch.
 */
package app.util;

final class KilogramsFunction extends FunctionReferenceBase implements UnaryFunction {
    /**
     * Hands the base class an arity of 1, the receiver, MassUnit as owner, and a name and
     * signature built at runtime.
     */
    KilogramsFunction(Object $receiver) {
        super(
                /* arity = */ 1,
                /* receiver = */ $receiver,
                /* owner = */ MassUnit.class,
                /* name = */ NameDecoder.decode(
                        "",
                        (short) (SeedSource.next() ^ 0xffff99ce)),
                /* signature = */ SymbolDecoder.decodeWithTwoKeys(
                        "",
                        (short) (SeedSource.next() ^ 0xffff9b72),
                        (short) (SeedSource.next() ^ 0xffffb6ff)),
                0);
    }

    private Object dispatchInternal(int op, Object... args) {
        int code = op % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 2325: {
                // Any Number works, so an Integer 70 becomes 70.0; a non-Number argument throws
                // ClassCastException.
                double d = ((Number) args[0]).doubleValue();
                // The receiver must be a MassUnit, or the cast fails.
                return ((MassUnit) receiver).kilograms(d);
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object invoke(Object d) {
        return dispatchInternal(119167, d);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
