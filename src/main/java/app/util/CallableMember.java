/*
 * Describes a callable member that callers can run with positional arguments through call, or with
 * a map of parameters to values through callBy. It can also be asked for its name, parameters,
 * return type, type parameters, visibility and modifier flags.
 */
package app.util;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public interface CallableMember<R> extends DeprecatedD8Flag<R>, BaseFunction<R> {
    @Override
    R call(Object... args);

    @Override
    R callBy(Map<Object, ? extends Object> map);

    @Override
    List<Annotation> getAnnotations();

    @Override
    String getName();

    @Override
    List<Object> getParameters();

    @Override
    TypeReference getReturnType();

    @Override
    List<TypeParameterInfo> getTypeParameters();

    @Override
    VisibilityLevel getVisibility();

    @Override
    boolean isAbstract();

    boolean isExternal();

    @Override
    boolean isFinal();

    boolean isInfix();

    boolean isInline();

    @Override
    boolean isOpen();

    boolean isOperator();

    @Override
    boolean isSuspend();

    /**
     * invoke takes an integer id plus arguments, matching the id-based entry point other classes
     * here expose.
     */
    @Override
    Object invoke(int id, Object... args);
}
