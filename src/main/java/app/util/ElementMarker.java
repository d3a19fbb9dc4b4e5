package app.util;

/**
 * The key under which an element of a coroutine context is stored and looked up.
 */
public interface ElementMarker<E> {
}
