/*
 * A mutable property reference whose subclasses supply get and set. The delegate lookup, the
 * getter and setter lookups, invoke and computeReflected all pass integer codes to
 * dispatchProperty. Some cases read from getReflected_2() cast to DelegateAccessor, and codes it
 * does not handle go to the superclass dispatch.
 */
package app.util;

public abstract class PropertyDelegate extends PropertyReference4 implements DelegateAccessor {
    @Override
    public abstract Object get();

    @Override
    public abstract void set(Object arg);

    public PropertyDelegate() {
    }

    public PropertyDelegate(Object obj) {
        super(obj);
    }

    public PropertyDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    protected PropertyReflection computeReflected() {
        // Built through the same dispatcher, and the result is cast to PropertyReflection, so the
        // case this code reaches must return one.
        return (PropertyReflection) dispatchProperty(260241);
    }

    private Object dispatchProperty(int i, Object... args) {
        // Case labels match this remainder, not i, so the codes callers pass and the modulus must
        // agree.
        int op = i % (0xc90034ea ^ SeedCipherState.constant());
        Object obj;
        switch (op) {
            case 2:
                obj = ClassReferences.mutableProperty0(this);
                break;
            case 1392:
                // These cases need getReflected_2() to return a DelegateAccessor; any other type
                // throws ClassCastException here.
                obj = ((DelegateAccessor) getReflected_2()).getDelegate();
                break;
            case 1508:
                obj = getGetter_2();
                break;
            case 1511:
                obj = ((DelegateAccessor) getReflected_2()).getGetter_2();
                break;
            case 1886:
                obj = ((DelegateAccessor) getReflected_2()).getSetter();
                break;
            case 1887:
                obj = getSetter();
                break;
            case 2324:
                obj = get();
                break;
            default:
                // The superclass gets the reduced op rather than the original i.
                return super.dispatch(op, args);
        }
        return obj;
    }

    @Override
    public Object getDelegate() {
        return dispatchProperty(219143);
    }

    @Override
    public ReflectiveCallable2 getGetter_3() {
        return (ReflectiveCallable2) dispatchProperty(208637);
    }

    @Override
    public ReflectGetter getGetter_2() {
        return (ReflectGetter) dispatchProperty(272372);
    }

    @Override
    public ReflectSetter getSetter() {
        return (ReflectSetter) dispatchProperty(44374);
    }

    @Override
    public ReflectiveCallable getSetter_2() {
        return (ReflectiveCallable) dispatchProperty(394901);
    }

    @Override
    public Object invoke() {
        return dispatchProperty(66056);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchProperty(i, args);
    }
}
