package app.util;

/**
 * A char iterator whose subclasses route their calls through dispatch; a selector that a subclass
 * does not handle goes on to {@link CharIterator}.
 */
public abstract class CharIteratorBase extends CharIterator {
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
