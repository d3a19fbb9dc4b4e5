package app.util;

/**
 * A reference to a function, found by name and signature in the class that declares it, and
 * called on its receiver when bound. Besides FunctionBase's, its subclasses take the indexed
 * calls through callDispatch, dispatchCall or invokeDispatch.
 */
public class ReflectiveFunctionReference extends FunctionReferenceImpl {

    public ReflectiveFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public ReflectiveFunctionReference(int arity, Object receiver, Class owner, String name, String signature,
            int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public Object callDispatch(int code, Object... args) {
        return null;
    }

    public Object dispatchCall(int code, Object... args) {
        return null;
    }

    public Object invokeDispatch(int code, Object... args) {
        return null;
    }
}
