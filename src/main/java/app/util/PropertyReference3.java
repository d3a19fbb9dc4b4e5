package app.util;

/**
 * A reference to a property, bound to its receiver or not. Its value is read through its getter,
 * which needs the language's reflection; that is not part of the program, so asking for the
 * getter fails.
 */
public abstract class PropertyReference3 extends FunctionBase {

    public PropertyReference3(Object receiver, Class owner, String name, String signature, int flags) {
        super(0, receiver, owner, name, signature, flags);
    }

    public abstract Object get();

    public ReflectiveCallable getGetter_2() {
        throw new UnsupportedOperationException("Reflection is not available");
    }
}
