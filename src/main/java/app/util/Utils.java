/*
 * Builds IllegalArgumentExceptions that name the failing method and parameter, and answers
 * questions about java.lang.reflect types: their erasure, equality, the bound of a type argument,
 * and whether a variable or wildcard occurs in them. Errors flow from parameterError through
 * methodError, which formats the message and appends the method. It also copies an OkHttp response
 * body into memory and rethrows the JVM errors that report treats as fatal.
 */
package app.util;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import okhttp3.ResponseBody;
import okio.Buffer;

/** Helpers of the HTTP service code: errors that name the method, and the rules of generic types. */
public final class Utils {
    public static final Type[] EMPTY_TYPES = new Type[0];

    private Utils() {
    }

    public static RuntimeException methodError(Method method, String message, Object... args) {
        return methodError(method, null, message, args);
    }

    public static RuntimeException methodError(Method method, Throwable cause, String message, Object... args) {
        // Arguments fill the message through String.format, and the declaring class's simple name
        // and the method name follow on a new line, as "for method Api.list".
        String formatted = String.format(message, args);
        return new IllegalArgumentException(formatted + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    public static RuntimeException parameterError(Method method, Throwable cause, int p, String message, Object... args) {
        // p counts from zero and is shown from one, so p = 0 reads "(parameter #1)".
        return methodError(method, cause, message + " (parameter #" + (p + 1) + ")", args);
    }

    public static RuntimeException parameterError(Method method, int p, String message, Object... args) {
        return methodError(method, message + " (parameter #" + (p + 1) + ")", args);
    }

    public static RuntimeException createException(Method method, int p, String message, Object[] args) {
        return parameterError(method, p, message, args);
    }

    /** The class a type stands for (the erasure). */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (!(rawType instanceof Class)) {
                throw new IllegalArgumentException();
            }
            return (Class<?>) rawType;
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array of the component's erased class supplies the array class, so
            // List<String>[] gives List[].class.
            return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // The first upper bound is used: "? extends Number" gives Number, and "? super
            // Integer" gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + type.getClass().getName());
    }

    /** Whether the two types are the same type. */
    public static boolean isEqual(Type a, Type b) {
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            Object ownerA = pa.getOwnerType();
            Object ownerB = pb.getOwnerType();
            // The owners match when both are null or equal, and the type arguments are compared
            // element by element with equals, not with isEqual.
            return (ownerA == ownerB || (ownerA != null && ownerA.equals(ownerB)))
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            return isEqual(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Variables are equal only when they share one declaring element and one name.
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        // Kinds not handled above are never equal to anything but themselves.
        return false;
    }

    public static boolean isWildcardEqual(Type a, Type b) {
        return isEqual(a, b);
    }

    public static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class<?> && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // For Map<String, ? extends Number>, index 1 gives Number, and index 2 throws.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /** Whether the type names a type variable or a wildcard anywhere in it. */
    public static boolean hasUnresolvableType(Type type) {
        if (type instanceof Class<?>) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            for (Type typeArgument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (hasUnresolvableType(typeArgument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return hasUnresolvableType(((GenericArrayType) type).getGenericComponentType());
        }
        // List<T> and List<?> give true; Map<String, List<Integer>> gives false.
        if (type instanceof TypeVariable || type instanceof WildcardType) {
            return true;
        }
        // A null type gets here and throws, its class named as "null".
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + className);
    }

    /** The whole body read into memory, so it outlives the connection. */
    public static ResponseBody readBody(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        // readAll drains the source into the okio Buffer, and the new body keeps the old content
        // type and length.
        body.source().readAll(buffer);
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }

    /** Rethrows the errors that no caller can recover from. */
    public static void report(Throwable t) {
        // Any other Throwable returns silently, so the caller goes on handling it.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
