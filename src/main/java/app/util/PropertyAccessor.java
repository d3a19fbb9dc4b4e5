package app.util;

/**
 * A read-write property of one receiver: reads and writes its value, reaches its delegate, its
 * getter and its setter.
 */
public interface PropertyAccessor extends PropertyReflection {
    Object get(Object receiver);

    void set(Object receiver, Object value);

    Object getDelegate(Object receiver);

    Object invoke(Object receiver);

    MemberCallable getGetter();

    MutableMemberCallable getSetter();

    ReflectiveCallable2 getGetterCallable();

    ReflectiveCallable getSetterCallable();
}
