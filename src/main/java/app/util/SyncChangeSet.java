/*
 * Holds one page of sync results: the changes, the token for the next request, and flags for more
 * pages and for an expired token. The constructor null-checks the list and the token, building the
 * name reported by each check, then stores all four fields. Each getter passes a fixed code to
 * dispatchImpl, whose remainder by a SeedCipherState-derived modulus picks a field, and then casts
 * the result back.
 */
package app.util;

import java.util.List;

public final class SyncChangeSet {
    public final List<Object> changes;
    public final boolean changesTokenExpired;
    public final boolean hasMore;
    public final String nextChangesToken;

    public SyncChangeSet(List<Object> changes, String nextChangesToken, boolean hasMore, boolean changesTokenExpired) {
        // Decode the parameter name reported by the null check.
        short mask = (short) (MaskSource.value() ^ 0xffffb2af);
        // The array has one slot per char of the source, which is enough because each loop step
        // writes a single code point.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.codecFor(codePoint);
            int offset = codec.offset(codePoint);
            short[] keys = ShortKeyDecoder.keys;
            // The key cycles through ShortKeyDecoder.keys and is XORed with twice the mask plus
            // the position. For example, at index 1 it is keys[1 % length] ^ (2*mask + 1).
            int key = keys[index % keys.length] ^ (mask + mask + index);
            codePoints[index] = codec.encode(key + offset);
            index++;
        }
        Intrinsics.checkNotNullParameter(changes, new String(codePoints, 0, index));
        // The token's name comes from ShortKeyDecoder.decode with its own key, not from the inline
        // loop.
        Intrinsics.checkNotNullParameter(nextChangesToken, ShortKeyDecoder.decode("", (short) (SecureRandomSource2.value() ^ 0x5fca)));
        this.changes = changes;
        this.nextChangesToken = nextChangesToken;
        this.hasMore = hasMore;
        this.changesTokenExpired = changesTokenExpired;
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                return this.changes;
            case 2:
                return Boolean.valueOf(this.changesTokenExpired);
            case 3:
                return Boolean.valueOf(this.hasMore);
            case 4:
                return this.nextChangesToken;
            // Remainders that match no field return null.
            default:
                return null;
        }
    }

    public final List<Object> getChanges() {
        return (List) dispatchImpl(286795, new Object[0]);
    }

    public final boolean getChangesTokenExpired() {
        return ((Boolean) dispatchImpl(414260, new Object[0])).booleanValue();
    }

    public final boolean getHasMore() {
        return ((Boolean) dispatchImpl(191199, new Object[0])).booleanValue();
    }

    public final String getNextChangesToken() {
        return (String) dispatchImpl(265554, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
