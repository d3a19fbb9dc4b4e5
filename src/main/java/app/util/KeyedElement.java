package app.util;

/**
 * An element of a context, found there by its key (see ContextElement3).
 */
public interface KeyedElement extends ContextElement3 {
}
