package app.util;

/** The read-only property that a getter belongs to. */
public interface PropertyValue<V> extends PropertyReflection<V> {
}
