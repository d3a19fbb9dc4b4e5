/*
 * FunctionBase subclass carrying the arity, receiver, owner class, name, signature and flags of a
 * function reference; its constructors only fill in defaults, and dispatch defers to the parent.
 */
package app.util;

public class FunctionReferenceBase extends FunctionBase {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NoReceiver.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, CallableReference data, String name, String signature) {
        // Flags become 0 when data is a BoundMarker and 1 otherwise; the owner class comes from
        // casting data to ClassHolder.
        this(arity, NoReceiver.NO_RECEIVER, ((ClassHolder) ((Object) data)).getJClass(), name, signature, data instanceof BoundMarker ? 0 : 1);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return super.dispatch(i, args);
    }

    public Object route(int i, Object... args) {
        return null;
    }
}
