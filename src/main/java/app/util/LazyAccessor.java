package app.util;

/**
 * A lazily computed value that also takes the indexed calls through invoke.
 */
public interface LazyAccessor<T> extends Lazy<T> {

    Object invoke(int code, Object... args);
}
