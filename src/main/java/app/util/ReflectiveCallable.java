/*
 * Merges a property accessor with a callable member, so one type offers reflective invocation, the
 * descriptive metadata and modifier flags of a callable, and a link to the property it reads. All
 * of this sits alongside the shared integer-coded dispatch entry.
 */
package app.util;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public interface ReflectiveCallable<V> extends PropertyAccessor2<V>, CallableMember {
    @Override
    public Object dispatch(int i, Object... args);
    @Override
    Object call(Object... args);

    /**
     * callBy takes arguments keyed in a Map, while call takes them in positional order.
     */
    @Override
    Object callBy(Map map);

    @Override
    List<Annotation> getAnnotations();

    @Override
    String getName();

    @Override
    List<Object> getParameters();

    @Override
    PropertyHolder<V> getProperty();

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
}
