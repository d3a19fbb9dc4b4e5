/*
 * Wraps a BinaryFunction whose first argument is an int, so it can be called with a boxed number
 * and an object; invoke and dispatch both route through one opcode switch.
 */
package app.util;

public final class InvokeAdapter extends LambdaBase implements BinaryFunction {
    public final BinaryFunction delegate;

    public InvokeAdapter(BinaryFunction delegate) {
        super(2);
        this.delegate = delegate;
    }

    // Routes a call by its opcode; unhandled opcodes go to the superclass
    private Object dispatchInvoke(int opcode, Object... args) {
        int mixed = SeedCipherState.getMask() ^ 0xc90034ea;
        int reduced = opcode % mixed;
        switch (reduced) {
            case 2326:
                Object index = args[0];
                Object value = args[1];
                // The index must be a Number; a null or non-numeric first argument fails here
                // before the delegate is called, and the value passed in, not anything from the
                // delegate, is returned.
                int intValue = ((Number) index).intValue();
                this.delegate.invoke(intValue, value);
                return value;
        }
        // Other remainders are passed to LambdaBase already reduced, not as the original opcode.
        return super.dispatch(reduced, args);
    }

    @Override
    public Object invoke(Object index, Object value) {
        return dispatchInvoke(119168, index, value);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInvoke(opcode, args);
    }
}
