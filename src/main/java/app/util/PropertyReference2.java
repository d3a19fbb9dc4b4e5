/*
 * A two-argument property reference whose public accessors each send a fixed key to dispatchImpl.
 * Its cases read values through the abstract get, build the reflected form with ClassReferences,
 * or forward getter, setter and delegate lookups to the reflected object. Any other key goes up to
 * PropertyReference4. Subclasses supply get and set.
 */
package app.util;

public abstract class PropertyReference2 extends PropertyReference4 implements PropertyInterface {

    public PropertyReference2() {
    }

    public PropertyReference2(Class owner, String name, String signature, int flags) {
        // The receiver slot is filled with NoReceiver.NO_RECEIVER; the objects to read from arrive
        // as get and set arguments instead.
        super(NoReceiver.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    protected PropertyReflection computeReflected() {
        return (PropertyReflection) dispatchImpl(467370);
    }

    @Override
    public Object getDelegate(Object receiver, Object arg) {
        return dispatchImpl(330676, receiver, arg);
    }

    @Override
    public abstract Object get(Object receiver, Object arg);

    @Override
    public PropertyGetter getGetter() {
        return (PropertyGetter) dispatchImpl(213949);
    }

    @Override
    public PropertySetter getSetter() {
        return (PropertySetter) dispatchImpl(357722);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        return dispatchImpl(432517, receiver, arg);
    }

    @Override
    public abstract void set(Object receiver, Object arg, Object value);

    private Object dispatchImpl(int decodedKey, Object... args) {
        Object result = null;
        int key = decodedKey % (0xC90034EA ^ SeedCipherState.nextInt());

        switch (key) {
            case 1394:
                // Delegate lookup is answered by the reflected property, cast to
                // PropertyInterface, with the same two arguments.
                Object target3 = ((PropertyInterface) getReflected()).getDelegate(args[0], args[1]);
                result = target3;
                break;
            case 1508:
                PropertyGetter target4 = (PropertyGetter) getGetter();

                result = target4;
                break;
            case 2326:
                // Reading goes through the subclass's get with the two arguments in their given
                // order.
                Object target1 = get(args[0], args[1]);
                result = target1;
                break;
            case 1509:
                PropertyGetter target5 = ((PropertyInterface) getReflected()).getGetter();
                result = target5;
                break;
            case 1885:
                PropertySetter target2 = ((PropertyInterface) getReflected()).getSetter();

                result = target2;
                break;
            case 1887:
                PropertySetter target = (PropertySetter) getSetter();

                result = target;
                break;
            case 2:
                // The reflected form comes from ClassReferences.mutableProperty2 applied to this
                // reference.
                result = ClassReferences.mutableProperty2(this);
                break;
            default:
                // The already reduced key, not the original, is what the parent dispatch receives.
                return super.dispatch(key, args);
        }

        return result;
    }

    @Override
    public Object dispatch(int decodedKey, Object... args) {
        return dispatchImpl(decodedKey, args);
    }

    @Override
    public ReflectiveCallable2 getGetterCallable() {
        return (ReflectiveCallable2) dispatchImpl(288302);
    }

    @Override
    public ReflectiveCallable getSetterCallable() {
        return (ReflectiveCallable) dispatchImpl(320547);
    }
}
