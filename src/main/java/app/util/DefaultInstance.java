package app.util;

/**
 * A protocol message, as the schema code and the extensions refer to one.
 */
public interface DefaultInstance {
}
