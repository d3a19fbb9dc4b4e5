/*
 * Binary function that adds a context element to a CgmCommandItem through plus, passing a
 * ChildThreadContext through copyForChild first; invoke and dispatch both route through handle.
 */
package app.util;

/**
 * Adds a context element to an accumulated context. Elements that are
 * {@link ChildThreadContext} are added as their copy for the child.
 */
public final class SumOperation extends ArityLambda implements BinaryFunction {
    public static final SumOperation INSTANCE = new SumOperation();

    SumOperation() {
        super(2);
    }

    private Object handle(int selector, Object... args) {
        // A negative selector gives a negative remainder and never reaches the add case, and a
        // zero divisor throws ArithmeticException; invoke reaches the add branch only when 55436
        // leaves remainder 2326.
        int key = selector % (0xc90034ea ^ DispatchKey.value());
        switch (key) {
            case 2326:
                {
                    CgmCommandItem receiver = (CgmCommandItem) args[0];
                    ContextElement item = (ContextElement) args[1];
                    return item instanceof ChildThreadContext
                            ? receiver.plus(((ChildThreadContext) item).copyForChild())
                            : receiver.plus(item);
                }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        return handle(55436, param1, param2);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
