package app.util;

/**
 * The setter of a mutable property reference, as the reflection of a property hands it out: a
 * callable member of the property like any other.
 */
public interface ReflectSetter<V> extends ReflectiveCallable<V> {
}
