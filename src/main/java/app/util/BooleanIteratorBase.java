package app.util;

/**
 * An iterator over booleans (as BooleanIterator).
 */
public abstract class BooleanIteratorBase extends BooleanIterator {
}
