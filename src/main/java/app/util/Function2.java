package app.util;

/**
 * A function of two arguments (the same as BinaryFunction, under the name its users give it).
 */
public interface Function2<P1, P2, R> extends BinaryFunction<P1, P2, R> {
}
