package app.util;

/**
 * A function value that returns R; its arity-specific interfaces say how it is invoked.
 */
public interface BaseFunction<R> {
}
