package app.util;

/**
 * A function of one argument (see Function1).
 */
public interface Invocable<P1, R> extends Function1<P1, R> {
}
