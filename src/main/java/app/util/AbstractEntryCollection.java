package app.util;

/**
 * A mutable set of map entries: the set base of the map views.
 */
public abstract class AbstractEntryCollection<E> extends AbstractKeySet<E> {

    protected AbstractEntryCollection() {
        super();
    }
}
