/*
 * Exposes an object array as a raw Iterable. Each iterator call asks ArrayIterators for a new
 * iterator over the stored array.
 */
package app.util;

import java.util.Iterator;

/**
 * Iterable wrapper of an array of elements
 */
public final class ArrayIterable implements Iterable, DispatchTarget {

    /**
     * Holds the array passed to the constructor as the same reference, so later writes to that
     * array show up in iteration.
     */
    public final Object[] $this_asIterable$inlined;

    public ArrayIterable(Object[] values) {
        this.$this_asIterable$inlined = values;
    }

    private Object handle(int i, Object... args){
        switch (i % (0xc90034ea ^ ConstantsHolder.value())){
            case 2525:{
                return ArrayIterators.iterator($this_asIterable$inlined);
            }
            default: return null;
        }
    }

    @Override
    public Iterator iterator() {
        return (Iterator)handle(7836);
    }

    public Object dispatch(int i, Object... args){
        return handle(i, args);
    }

}
