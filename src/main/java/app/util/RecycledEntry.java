/*
 * Pooled holder for two EntryInfo references and a reference count. obtain takes an instance from
 * a shared ObjectPool constructed with 20, or creates one when the pool returns null. recycle
 * clears an instance and gives it back to the pool.
 */
package app.util;

public class RecycledEntry {

    public EntryInfo first;
    public EntryInfo second;
    public int refCount;

    public static Pool<RecycledEntry> pool = new ObjectPool<>(20);

    private RecycledEntry() {
    }

    public static void recycle(RecycledEntry entry) {
        dispatchOp(74358, entry);
    }

    public static RecycledEntry obtain() {
        return ((RecycledEntry) dispatchOp(143400));
    }

    public static Object dispatchOp(int op, Object... params) {
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 3: {
                RecycledEntry acquired = pool.acquire();
                return acquired == null ? new RecycledEntry() : acquired;
            }
            case 4: {
                RecycledEntry entry = (RecycledEntry) params[0];
                // Fields are cleared before release, so a reused entry starts empty and the pool
                // keeps no references to old EntryInfo objects.
                entry.refCount = 0;
                entry.first = null;
                entry.second = null;
                pool.release(entry);
                return null;
            }
        }
        return null;
    }
}
