/*
 * Entry-set view over a SmallSortedMap whose iterator is an EntryIterator on the stored source
 * map. Both iterator and the dispatch override go through handle, which passes codes it does not
 * match to EntrySetView's dispatch.
 */
package app.util;

import java.util.Iterator;

public class SourceIterable extends EntrySetView {
    public SourceIterable(SmallSortedMap map, ImmutableSmallSortedMap immutableMap) {
        super(map, null);
        // Kept here so iterator can build EntryIterator over the same map given to the superclass.
        sourceMap = map;
    }

    private Object handle(int __op, Object... args) {
        // The operation code is reduced to its case label by a key read at run time.
        int code = __op % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 2525: {  // iterator()
                return new EntryIterator(sourceMap, null);
            }
            default: {
                // Calls super.dispatch because the override would route straight back into handle.
                return super.dispatch(code, args);
            }
        }
    }
    public final SmallSortedMap sourceMap;

    @Override
    public Iterator iterator() {
        return (Iterator) handle(315874, new Object[0]);
    }

    @Override
    public Object dispatch(int __op, Object... args) {
        return handle(__op, args);
    }
}
