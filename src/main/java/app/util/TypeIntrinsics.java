package app.util;

/** Checks made before a value is cast to a function type. */
public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    /** Whether the value is a function that takes the given number of arguments. */
    public static boolean isFunctionOfArity(Object value, int arity) {
        if (value instanceof FunctionDelegate) {
            return ((FunctionDelegate<?>) value).getArity() == arity;
        }
        switch (arity) {
            case 0:
                return value instanceof Function0;
            case 1:
                return value instanceof Function1;
            case 2:
                return value instanceof Function2;
            case 3:
                return value instanceof Function3;
            default:
                return false;
        }
    }

    /** The value, if it is null or a function of the arity; else a ClassCastException. */
    public static Object beforeCheckcastToFunctionOfArity(Object value, int arity) {
        if (value != null && !isFunctionOfArity(value, arity)) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
        return value;
    }
}
