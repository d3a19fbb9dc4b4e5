package app.util;

/**
 * A reference to a function (a member of owner, called on receiver when bound).
 */
public class FunctionReferenceImpl extends FunctionBase {

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, null, owner, name, signature, flags);
    }

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
