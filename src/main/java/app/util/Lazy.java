package app.util;

/**
 * A value computed on first use.
 */
public interface Lazy<T> {

    T getValue();

    boolean isInitialized();
}
