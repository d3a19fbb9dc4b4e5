package app.util;

import java.lang.reflect.Method;

/** Finds a method by name and parameter types on a class or the classes it extends. */
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }
}
