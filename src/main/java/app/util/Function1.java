package app.util;

/**
 * A function of one argument.
 */
public interface Function1<P1, R> extends BaseFunction<R> {

    R invoke(P1 p1);
}
