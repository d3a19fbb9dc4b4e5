package app.util;

/**
 * The schema of a message class, which a ClassCache keeps per class.
 */
public interface ClassBinding<T> {
}
