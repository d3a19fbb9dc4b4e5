package app.util;

/**
 * A reference to a function bound to its receiver (as FunctionReferenceBase).
 */
public abstract class BoundReference extends FunctionReferenceBase {

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
