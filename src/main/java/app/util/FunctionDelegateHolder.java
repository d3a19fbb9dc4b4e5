package app.util;

/**
 * An adapter (a functional interface instance made from a function) that hands back the function
 * it wraps; two adapters are equal when their functions are.
 */
public interface FunctionDelegateHolder {

    BaseFunction<?> getFunctionDelegate();
}
