package app.util;

/** The property that an accessor (getter or setter) belongs to. */
public interface PropertyHolder<V> extends PropertyReflection<V> {
}
