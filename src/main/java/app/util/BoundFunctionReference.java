package app.util;

/**
 * A reference to a function bound to its receiver (as FunctionReferenceBase).
 */
public abstract class BoundFunctionReference extends FunctionReferenceBase {

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
