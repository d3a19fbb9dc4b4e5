/*
 * Collects a method name, a target and typed arguments, then calls the matching method by
 * reflection. addArgument appends a type and a value together, so the two lists stay the same
 * length and in call order. useStaticClass switches lookup to a given class and passes null as the
 * receiver. Lookup defaults to the target's runtime class, which is null for a null target until
 * useStaticClass supplies one.
 */
package app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MethodInvoker {
    public boolean accessible;
    public List<Object> arguments;
    public List<Class<?>> parameterTypes;
    public final String methodName;
    public final Object target;
    public boolean useStatic;
    public Class<?> targetClass;

    // Routes each call code to its implementation.
    private Object dispatchByCode(int code, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (code % (0xc90034ea ^ SeedCipherState.getValue())) {
            case 3:
                // Converts the recorded types, in order, into the array used for method lookup.
                Class[] typeArray = new Class[parameterTypes.size()];
                Class[] resolvedTypes = parameterTypes.toArray(typeArray);
                Method method = ReflectionUtil.findMethod(targetClass, methodName, resolvedTypes);
                // Setting accessible lets non-public methods be called.
                if (accessible) {
                    method.setAccessible(true);
                }
                Object[] argArray = arguments.toArray();
                // Exceptions thrown by the called method arrive wrapped in
                // InvocationTargetException.
                return method.invoke(useStatic ? null : target, argArray);
            default:
                return null;
        }
    }

    public MethodInvoker(Object target, String methodName) {
        this.target = target;
        this.methodName = methodName;
        this.parameterTypes = new ArrayList<>();
        this.arguments = new ArrayList<>();
        // A null target leaves targetClass null until useStaticClass sets it.
        this.targetClass = target != null ? target.getClass() : null;
    }

    public Object invoke() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatchByCode(281486);
    }

    public MethodInvoker useStaticClass(Class<?> targetClass) {
        this.useStatic = true;
        this.targetClass = targetClass;
        return this;
    }

    public <T> MethodInvoker addArgument(Class<T> cls, T t) {
        this.parameterTypes.add(cls);
        this.arguments.add(t);
        return this;
    }

    public Object dispatch(int code, Object... args) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatchByCode(code, args);
    }
}
