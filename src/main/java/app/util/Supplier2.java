package app.util;

/**
 * A function of no arguments that supplies a value (see Function0).
 */
public interface Supplier2<R> extends Function0<R> {
}
