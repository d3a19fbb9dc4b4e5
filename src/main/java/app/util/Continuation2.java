package app.util;

/**
 * A context that an extension can extend.
 */
public interface Continuation2 {
}
