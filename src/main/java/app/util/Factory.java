package app.util;

/**
 * Makes the binding (schema) through which messages of a class are read and written.
 */
public interface Factory {

    <T> ClassBinding<T> create(Class<T> messageType);
}
