package app.util;

/** Hands out the elements of a sequence one at a time. */
public interface ElementIterator<T> {
    T next();
}
