/*
 * Base for objects that supply an atomic operation and perform it on a target. toString routes
 * through dispatchToString, which joins the simple class name and a hex address.
 */
package app.util;

public abstract class NamedObject {
    public abstract OpBase<?> getAtomicOp ();
    public abstract Object perform (Object target);

    @Override
    public String toString() {
        return (String)  dispatchToString(211551);
    }

    private Object dispatchToString(int n, Object... objArr) {
        switch (n % (0xc90034ea ^ DispatchSeed.getValue())) {
            case 4422:
                // Produces text such as MyOp@3e9f: the simple class name and a hex address joined
                // by @.
                return  ObjectDebug.getClassSimpleName(this) + "@" +  ObjectDebug.getHexAddress(this);
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchToString(methodId, args);
    }
}
