package app.util;

/**
 * A function value that knows how many arguments it takes.
 */
public interface FunctionDelegate<R> extends BaseFunction<R> {

    int getArity();
}
