/*
 * Abstract base for property references. It hands an optional receiver and the owner, name,
 * signature and flags to CallableReference2. Subclasses must supply the getter as a
 * ReflectiveCallable2 and the setter as a ReflectiveCallable. Its call only forwards to the
 * superclass.
 */
package app.util;

public
abstract
class PropertyReference4
        extends CallableReference2
        implements
        PropertyProvider
{
    public PropertyReference4() {
        super();
    }
    
    public PropertyReference4(
            Object receiver) {
        super(receiver);
    }
    
    public PropertyReference4(
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags) {
        super(receiver, owner, name, signature, flags);
    }
    
    @Override
    public abstract ReflectiveCallable2 getGetter();
    
    @Override
    public abstract ReflectiveCallable getSetter();
    
    @Override
    public Object call(int id, Object... parameters) {
        return super.call(id, parameters);
    }
}
