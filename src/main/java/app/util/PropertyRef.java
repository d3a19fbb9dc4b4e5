package app.util;

/** The property that a delegated property reads its value for. */
public interface PropertyRef<V> extends PropertyReflection<V> {
}
