package app.util;

import java.lang.reflect.Method;

/**
 * The three methods, looked up once, that lead from a class to the name of the module holding it.
 */
public final class ReflectedMethods {
    public final Method classMethod;
    public final Method intermediateMethod;
    public final Method stringMethod;

    public ReflectedMethods(Method classMethod, Method intermediateMethod, Method stringMethod) {
        this.classMethod = classMethod;
        this.intermediateMethod = intermediateMethod;
        this.stringMethod = stringMethod;
    }
}
