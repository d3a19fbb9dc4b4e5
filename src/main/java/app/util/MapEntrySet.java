/*
 * Abstract entry collection whose contains and remove accept any object but act only on Map.Entry
 * values, returning false for anything else. A membership check passes a null check and then calls
 * the abstract containsEntry, which subclasses supply; removal is handed to the inherited remove.
 * dispatch exposes the same operations through numeric codes.
 */
package app.util;

import java.util.Map;

public abstract class MapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractEntryCollection<E> {

    @Override
    public final boolean contains(Object element) {
        // Non-entries, including null, are rejected here, so the typed overload never receives
        // them by this path.
        if (!(element instanceof Map.Entry)) return false;
        return contains((E) element);
    }

    public final boolean contains(E element) {
        int seed = StringSeed.get();
        short base = (short) ((seed | 0xfffff3ec) & (~seed | ~-3092));
        short step = (short) (StringSeed.get() ^ 0xffffb2ab);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            short key = keys[index % keys.length];
            int offset = index * step;
            codes[index] = codec.fromCode(code - (key ^ (offset + base)));
            index++;
        }
        // A null entry fails here, before containsEntry runs, and the parameter is named with the
        // string decoded above.
        Intrinsics.checkNotNullParameter(element, new String(codes, 0, index));
        return containsEntry(element);
    }

    /**
     * Determines whether this entry collection contains the entry equal to the given entry.
     */
    public abstract boolean containsEntry(Map.Entry<? extends K, ? extends V> element);

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) return false;
        return remove((Map.Entry<?, ?>) element);
    }

    public boolean remove(Map.Entry<?, ?> element) {
        return super.remove((Map.Entry) element);
    }

    /**
     * Routes a numeric call code to the matching member.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        int caseCode = code % (0xc90034ea ^ DispatchKey.get());
        switch (caseCode) {
            // Case 2 casts args[0] to an entry and throws on any other type, while case 734
            // returns false for it; case 4 calls the inherited remove directly and skips any
            // override of remove in this class.
            case 2:
                return contains((E) args[0]);
            case 4:
                return super.remove((Map.Entry) args[0]);
            case 734:
                return contains(args[0]);
            case 3595:
                return remove(args[0]);
            default:
                return super.dispatch(caseCode, args);
        }
    }
}
