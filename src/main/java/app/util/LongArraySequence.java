/*
 * Presents a long array as a ValueIterable of boxed Longs; iterator() and dispatch() both reach
 * one private switch that returns an iterator over the stored array.
 */
package app.util;

import java.util.Iterator;

public final class LongArraySequence implements ValueIterable<Long> {
    public final long[] $this_asSequence$inlined;

    public LongArraySequence(long[] jArr) {
        this.$this_asSequence$inlined = jArr;
    }

    private Object route(int selector, Object... args) {
        // An unmatched seed-derived remainder returns null.
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 2525:
                return ArrayIteratorsKt.iterator(this.$this_asSequence$inlined);
            default:
                return null;
        }
    }

    @Override
    public Iterator<Long> iterator() {
        return (Iterator) route(214965);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return route(selector, args);
    }
}
