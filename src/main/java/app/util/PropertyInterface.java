package app.util;

/**
 * A read-write property of two receivers: reads and writes its value, reaches its delegate, its
 * getter and its setter.
 */
public interface PropertyInterface extends PropertyProvider {
    Object get(Object receiver, Object arg);

    void set(Object receiver, Object arg, Object value);

    Object getDelegate(Object receiver, Object arg);

    Object invoke(Object receiver, Object arg);

    @Override
    PropertyGetter getGetter();

    @Override
    PropertySetter getSetter();

    ReflectiveCallable2 getGetterCallable();

    ReflectiveCallable getSetterCallable();
}
