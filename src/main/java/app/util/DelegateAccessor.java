package app.util;

/**
 * A read-write property reference: reads and writes the property, and reaches its delegate, its
 * getter and its setter.
 */
public interface DelegateAccessor {

    Object get();

    void set(Object value);

    Object getDelegate();

    ReflectiveCallable2 getGetter_3();

    ReflectGetter getGetter_2();

    ReflectSetter getSetter();

    ReflectiveCallable getSetter_2();

    Object invoke();

    Object dispatch(int id, Object... args);
}
