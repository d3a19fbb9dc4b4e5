/*
 * Gathers the callable contracts of three parent interfaces into one generic type, redeclaring
 * each inherited method so callers see a single surface. That surface covers invocation by
 * positional arguments, by argument map or with two operands; metadata queries such as name,
 * parameters, annotations, return type, visibility and modifier flags; and an integer-selected
 * dispatch entry point.
 */
package app.util;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public interface MemberCallable<T, V> extends ReflectiveCallable, ReflectiveCallable2, BinaryFunction {
    @Override
    Object call(Object... parameters);
    @Override
    Object callBy(Map arguments);
    @Override
    List<Annotation> getAnnotations();
    @Override
    String getName();
    @Override
    List<Object> getParameters();
    /**
     * The V type argument ties the returned property holder to this callable's value type.
     */
    @Override
    PropertyHolder<V> getProperty();
    @Override
    TypeReference getReturnType();
    @Override
    List<TypeParameterInfo> getTypeParameters();
    @Override
    VisibilityLevel getVisibility();
    @Override
    Object invoke(Object p1, Object p2);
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
    @Override
    Object dispatch(int i, Object... args);
}
