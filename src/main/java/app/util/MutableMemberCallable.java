package app.util;

/** The setter of a mutable property of a receiver: called with the receiver and the new value. */
public interface MutableMemberCallable<T, V> extends ReflectiveCallable<V>, BinaryFunction {
}
