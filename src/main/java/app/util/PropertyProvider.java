package app.util;

/** A read-write property: its getter and its setter. */
public interface PropertyProvider extends PropertyReflection {
    ReflectiveCallable2 getGetter();

    ReflectiveCallable getSetter();
}
