/*
 * Immutable pair of a ByteSource and a ConnectionCallback whose getters read the fields back
 * through a shared integer-selected dispatcher.
 */
package app.util;

public class EntryPair {
    public final ByteSource first;
    public final ConnectionCallback second;

    public EntryPair(ByteSource byteSource, ConnectionCallback connectionCallback) {
        this.first = byteSource;
        this.second = connectionCallback;
    }

    private Object dispatchOp(int i, Object... objArr) {
        // Remainder 1 yields first, 2 yields second, anything else null; a getter whose constant
        // misses its remainder returns null, and the cast of null still succeeds.
        switch (i % (0xc90034EA ^ SeedCipherState.seedKey())) {
            case 1:
                return this.first;
            case 2:
                return this.second;
            default:
                return null;
        }
    }

    public ConnectionCallback getSecond() {
        return (ConnectionCallback) dispatchOp(217753);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }

    public ByteSource getFirst() {
        return (ByteSource) dispatchOp(116843);
    }
}
