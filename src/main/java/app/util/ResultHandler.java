/*
 * Callback contract that takes one item of a NamedItem subtype, plus an id-keyed dispatch entry
 * point.
 */
package app.util;

public interface ResultHandler<T extends NamedItem> {
    void accept(T item);

    Object dispatch(int args, Object... values);
}
