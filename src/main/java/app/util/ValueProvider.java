package app.util;

/** Interface for providing a value. */
public interface ValueProvider<T> {
    T get();

    Object dispatchCall(int id, Object... args);
}
