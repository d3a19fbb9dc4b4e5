/*
 * Adapts a ValueIterable and a key function into a KeyedSource. sourceIterator hands back the
 * source's iterator, and keyOf applies the key selector to one element. Both go through
 * doDispatch, which returns null for any id whose remainder matches neither case.
 */
package app.util;

import java.util.Iterator;

public final class GroupingKeySource implements KeyedSource {
    public final Function1 keySelector;
    public final ValueIterable source;

    public GroupingKeySource(ValueIterable source, Function1 keySelector) {
        super();
        this.source = source;
        this.keySelector = keySelector;
    }

    private Object doDispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.seedMask())) {
            case 4266: {
                return this.source.iterator();
            }
            case 2530: {
                return this.keySelector.invoke(args[0]);
            }
        }
        return null;
    }

    @Override
    public Object keyOf(Object element) {
        return this.doDispatch(475209, element);
    }

    @Override
    public Iterator sourceIterator() {
        return (Iterator)(this.doDispatch(67998));
    }

    @Override
    public Object dispatch(int label, Object... args) {
        return doDispatch(label, args);
    }
}
