package app.util;

/**
 * A function of one argument, under the name some function values give it (see Function1).
 */
public interface Function<P1, R> extends Function1<P1, R> {
}
