package app.util;

/**
 * A class as a value of the language's reflection (a class reference of type T), as the record
 * type filters and the error map hold them.
 */
public interface BoundMarker<T> {
}
