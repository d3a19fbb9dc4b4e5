package app.util;

/** A property (or another callable member) of a class, seen through reflection. */
public interface PropertyReflection<V> {
}
