/*
 * Declares a reflective callable that is also a one-argument Kotlin function. It exposes the
 * callable's name, parameters, return type, type parameters and visibility, modifier flags such as
 * abstract, suspend, inline or operator, and its PropertyMember. Calls go through call with
 * positional arguments or callBy with a map. dispatch takes a numeric id plus arguments.
 */
package app.util;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public interface ReflectCallable<V> extends ReflectiveCallable, Function1 {
    @Override
    public List<Annotation> getAnnotations();

    @Override
    public Object call(Object... args);

    @Override
    public Object dispatch(int $$id,Object... $$args);

    @Override
    public Object callBy(Map args);

    @Override
    public String getName();
    @Override
    public List<Object> getParameters();
    @Override
    public TypeReference getReturnType();
    @Override
    public List<TypeParameterInfo> getTypeParameters();
    @Override
    public VisibilityLevel getVisibility();
    @Override
    public boolean isAbstract();
    @Override
    public boolean isFinal();
    @Override
    public boolean isInfix();
    @Override
    public boolean isInline();
    @Override
    public boolean isExternal();
    @Override
    public boolean isOpen();
    @Override
    public boolean isOperator();
    @Override
    public boolean isSuspend();
    @Override
    public PropertyMember<V> getProperty();

    @Override
    public Object invoke(Object p1);
}
