package app.util;

import java.util.Iterator;

public class SourceIterable extends EntrySetView {
    public SourceIterable(SourceMap map, ImmutableSmallSortedMap immutableMap) {
        super(map, null);
        sourceMap = map;
    }

    private Object dispatch(int __op, Object... args) {
        // The operation code is reduced to its case label by a key read at run time.
        int code = __op % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 2525: {  // iterator()
                return new EntryIterator(sourceMap, null);
            }
            default: {
                return super.dispatchCall(code, args);
            }
        }
    }
    public final SourceMap sourceMap;

    @Override
    public Iterator iterator() {
        return (Iterator) dispatch(315874, new Object[0]);
    }

    @Override
    public Object dispatchCall(int __op, Object... args) {
        return dispatch(__op, args);
    }
}
