package app.util;

/**
 * A reference to a property of one receiver, used as a function of that receiver.
 */
public class PropertyReference1Impl extends FunctionReferenceImpl {

    public PropertyReference1Impl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
