package app.util;

/**
 * The setter of a mutable property reference, as the reflection of a property hands it out.
 */
public interface ReflectSetter {
}
