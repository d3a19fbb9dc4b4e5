package app.util;

/**
 * The key of a context element whose type E specialises the base key's type B: safeCast takes
 * an element and hands it back as an E, or null when it is not one.
 */
public abstract class AbstractContextKey<B extends ContextElement3, E extends B> implements ElementMarker<E> {

    public final UnaryFunction safeCast;
    public final ElementMarker<?> topmostKey;

    public AbstractContextKey(ElementMarker<B> baseKey, UnaryFunction safeCast) {
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey<?, ?>) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey(ElementMarker<?> key) {
        return key == this || topmostKey == key;
    }

    @SuppressWarnings("unchecked")
    public final E tryCast(ContextElement3 element) {
        return (E) safeCast.invoke(element);
    }
}
