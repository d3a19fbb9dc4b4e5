/*
 * Combines a property accessor with a callable member and redeclares the inherited members, so
 * that one type exposes invocation, name, parameters, return and type parameters, visibility,
 * modifier flags and the backing property. route adds an entry point that reaches implementation
 * cases by code.
 */
package app.util;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public interface ReflectiveCallable2<V> extends PropertyAccessor2<V>, CallableMember<V> {
    @Override
    V call(Object... args);

    @Override
    V callBy(Map args);

    @Override
    List<Annotation> getAnnotations();

    @Override
    String getName();

    @Override
    List<Object> getParameters();

    @Override
    PropertyReflection<V> getProperty();

    @Override
    TypeReference getReturnType();

    @Override
    List<TypeParameterInfo> getTypeParameters();

    @Override
    VisibilityLevel getVisibility();

    @Override
    boolean isAbstract();

    @Override
    boolean isExternal();

    @Override
    boolean isFinal();

    @Override
    boolean isInfix();

    @Override
    boolean isInline();

    @Override
    boolean isOpen();

    @Override
    boolean isOperator();

    @Override
    boolean isSuspend();

    Object route(int code, Object... args);

}
