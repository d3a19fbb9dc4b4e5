/*
 * Abstract base for a property reference. invoke calls the subclass's get, and getReflectiveGetter
 * simply returns getGetter. getDelegate and getGetter are forwarded to the reflected object from
 * getReflected, which computeReflected builds through ClassReferences.property1. Every public
 * operation goes through dispatchImpl, and codes it does not match fall to CallableReference2's
 * dispatchCall.
 */
package app.util;

public abstract class PropertyReference extends CallableReference2 implements PropertyAccessor2 {

    public PropertyReference() {
        super();
    }

    /**
     * Binds a receiver while leaving the owner, name and signature to CallableReference2's
     * defaults.
     */
    public PropertyReference(Object receiver) {
        super(receiver);
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public abstract Object get(Object receiver);

    @Override
    protected PropertyReflection computeReflected() {
        return (PropertyReflection) dispatchImpl(313351);
    }

    @Override
    public Object getDelegate(Object receiver) {
        return (Object) dispatchImpl(235077, receiver);
    }

    @Override
    public ReflectiveCallable2 getReflectiveGetter() {
        return (ReflectiveCallable2) dispatchImpl(171460, new Object[0]);
    }

    @Override
    public PropertyCallable getGetter() {
        return (PropertyCallable) dispatchImpl(474189, new Object[0]);
    }

    @Override
    public Object invoke(Object receiver) {
        return (Object) dispatchImpl(23569, receiver);
    }

    @Override
    public Object dispatchCall(int __op, Object... args) {
        return dispatchImpl(__op, args);
    }

    private Object dispatchImpl(int __op, Object... args) {
        // The operation code is reduced to its case label by a key read at run time.
        int code = __op % (0xc90034ea ^ DispatchKey.value());
        Object obj;

        switch (code) {
            case 2325: {  // invoke(,)
                Object obj2 = args[0];
                return get(obj2);
            }
            case 1508: {  // getReflectiveGetter()
                return getGetter();
            }
            case 1393: {  // getDelegate(,)
                Object obj2 = args[0];

                // The reflected object is cast to PropertyAccessor2, so a reflected value of any
                // other type throws ClassCastException here.
                obj = ((PropertyAccessor2) getReflected()).getDelegate(obj2);
                break;
            }
            case 2: {  // computeReflected()
                // Passes this reference itself, so the reflected form describes this property.
                return ClassReferences.property1(this);
            }
            case 1510: {  // getGetter()
                obj = ((PropertyAccessor2) getReflected()).getGetter();
                break;
            }
            default: {
                // The reduced code, not the original value, is handed to the superclass.
                return super.dispatchCall(code, args);
            }
        }

		return obj;
	}
}
