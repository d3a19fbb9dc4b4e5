package app.util;

import java.lang.reflect.Type;

/**
 * The reflection of function and property references when no full reflection is at hand: each
 * reference stands for itself, and a lambda renders as the function type it implements.
 */
public final class ClassReferences {
    private static final String FUNCTIONS_PACKAGE = Function1.class.getPackage().getName() + ".";

    private ClassReferences() {
    }

    public static PropertyReflection property1(PropertyReference reference) {
        return (PropertyReflection) (Object) reference;
    }

    public static PropertyReflection mutableProperty1(MutablePropertyReference2 reference) {
        return (PropertyReflection) (Object) reference;
    }

    public static PropertyReflection mutableProperty0(PropertyDelegate reference) {
        return (PropertyReflection) (Object) reference;
    }

    public static PropertyReflection mutableProperty2(PropertyReference2 reference) {
        return (PropertyReflection) (Object) reference;
    }

    public static String renderLambdaToString(Object lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String name = interfaces.length > 0 ? interfaces[0].toString() : lambda.getClass().getName();
        return name.startsWith(FUNCTIONS_PACKAGE) ? name.substring(FUNCTIONS_PACKAGE.length()) : name;
    }
}
