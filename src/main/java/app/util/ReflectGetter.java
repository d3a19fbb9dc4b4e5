package app.util;

/**
 * The getter of a property reference, as the reflection of a property hands it out.
 */
public interface ReflectGetter {
}
