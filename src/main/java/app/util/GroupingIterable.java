/*
 * Exposes an Iterable and a key-selecting function through KeyedSource: sourceIterator and keyOf
 * each pass a fixed id to dispatchImpl, which picks a branch from the id modulo a value derived
 * from ConstantsHolder.key().
 */
package app.util;

import java.util.Iterator;

public final class GroupingIterable implements KeyedSource {
    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    public final Iterable $this_groupingBy;
    public final Function1 $keySelector;

    public GroupingIterable(Iterable iterable, Function1 selector) {
        this.$this_groupingBy = iterable;
        this.$keySelector = selector;
    }

    private Object dispatchImpl(int id, Object... args) {
        // Case 2530 applies the selector to the first argument, and case 4266 asks the wrapped
        // Iterable for a new iterator. Any other selector yields null.
        switch (id % (0xc90034ea ^ ConstantsHolder.key())) {
            case 2530:
                return $keySelector.invoke(args[0]);
            case 4266:
                return $this_groupingBy.iterator();
            default:
                return null;
        }
    }

    @Override
    public Iterator sourceIterator() {
        return (Iterator) dispatchImpl(195462);
    }

    @Override
    public Object keyOf(Object value) {
        return dispatchImpl(7841, value);
    }
}
