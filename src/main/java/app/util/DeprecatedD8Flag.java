package app.util;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

/**
 * A callable program element seen through reflection: its name, parameters, result type and
 * modifiers, and calls to it by position or by parameter.
 */
public interface DeprecatedD8Flag<R> {

    R call(Object... args);

    R callBy(Map<Object, ? extends Object> args);

    List<Annotation> getAnnotations();

    String getName();

    List<Object> getParameters();

    TypeReference getReturnType();

    List<TypeParameterInfo> getTypeParameters();

    VisibilityLevel getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    Object invoke(int id, Object... args);
}
