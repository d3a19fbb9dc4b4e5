package app.util;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public interface ReflectiveCallable2<V> extends PropertyAccessor2<V>, CallableMember<V> {
    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    @Override
    List<Annotation> getAnnotations();

    @Override
    String getName();

    @Override
    List<Object> getParameters();

    @Override
    PropertyReference<V> getProperty();

    @Override
    TypeReference getReturnType();

    @Override
    List<TypeParameterInfo> getTypeParameters();

    @Override
    VisibilityInfo getVisibility();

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
    Object route(int code, Object... args);

}
