package app.util;

/**
 * A one-argument functional interface whose instances also take the indexed calls.
 */
public interface FunctionLike {

    Object invoke(Object arg);

    Object dispatch(int code, Object... args);
}
