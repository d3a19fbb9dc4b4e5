package app.util;

/**
 * A function of two arguments.
 */
public interface BinaryFunction<P1, P2, R> extends BaseFunction<R> {

    R invoke(P1 p1, P2 p2);
}
