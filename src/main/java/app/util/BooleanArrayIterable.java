/*
 * Wraps a boolean array as an Iterable of boxed Booleans; iterator() and call() both route through
 * one selector switch.
 */
package app.util;

import java.util.Iterator;

public final class BooleanArrayIterable implements Iterable<Boolean>, DispatchTarget {
    public final boolean[] $this_asIterable$inlined;

    public BooleanArrayIterable(boolean[] zArr) {
        this.$this_asIterable$inlined = zArr;
    }

    private Object dispatch(int selector, Object... args) {
        // The selector modulo a seed-derived value picks the case; an unmatched remainder returns
        // null.
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 2525:
                return ArrayIteratorsKt.iterator(this.$this_asIterable$inlined);
            default:
                return null;
        }
    }

    @Override
    public Iterator<Boolean> iterator() {
        return (Iterator) dispatch(50324);
    }

    public Object call(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
