/*
 * Describes a property view that exposes its underlying PropertyReflection, its getter callables,
 * delegate lookup and value reads for a receiver, plus a selector-based dispatch entry.
 */
package app.util;

public interface PropertyAccessor2<V> extends PropertyReflection<V> {
  PropertyReflection<V> getProperty();
    Object dispatch(int i, Object... objects);

    Object get(Object receiver);

    Object getDelegate(Object receiver);

    ReflectiveCallable2 getReflectiveGetter();

    PropertyCallable getGetter();

    Object invoke(Object receiver);
}
