/*
 * Describes a property that can also be called as a one-argument function. It joins the reflective
 * metadata of ReflectiveCallable2 (name, parameters, return type, type parameters, visibility and
 * modifier flags) with the invocation of Function1. Each inherited method is re-declared with its
 * concrete return type, and the interface adds the same dispatch entry point that the other
 * classes here expose.
 */
package app.util;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public interface PropertyCallable<T, V> extends ReflectiveCallable2<V>, Function1<T, V> {
    /**
     * call takes positional arguments, while callBy below takes a raw map of arguments.
     */
    @Override
    public V call(final Object... args);

    @Override
    public V callBy(final Map args);

    @Override
    public List<Annotation> getAnnotations();

    @Override
    public String getName();

    @Override
    public List<Object> getParameters();

    /**
     * Returns the PropertyValue typed by V that this callable reads.
     */
    @Override
    public PropertyValue<V> getProperty();

    @Override
    public TypeReference getReturnType();

    @Override
    public List<TypeParameterInfo> getTypeParameters();

    @Override
    public VisibilityLevel getVisibility();

    /**
     * This is the Function1 side: the single argument is the receiver whose property is read.
     */
    @Override
    public Object invoke(final Object receiver);

    @Override
    public boolean isAbstract();

    @Override
    public boolean isExternal();

    @Override
    public boolean isFinal();

    @Override
    public boolean isInfix();

    @Override
    public boolean isInline();

    @Override
    public boolean isOpen();

    @Override
    public boolean isOperator();

    @Override
    public boolean isSuspend();

    @Override
    public Object dispatch(int label, Object... args);
}
