package app.util;

/**
 * A function of no arguments.
 */
public interface Function0<R> extends BaseFunction<R> {

    R invoke();
}
