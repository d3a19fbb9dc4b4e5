/*
 * Holds an array of CacheEntry objects as a ResourceEntry. getEntries and invoke both go through
 * dispatch, which returns the array for one remainder and null for the rest.
 */
package app.util;

public final class EntryContainer implements ResourceEntry {

    public final CacheEntry[] mEntries;

    public EntryContainer(CacheEntry[] cacheEntries) {
        // The array reference is stored as passed, so the caller and this object share the same
        // array.
        this.mEntries = cacheEntries;
    }

    public CacheEntry[] getEntries() {
        return (CacheEntry[])this.dispatch(148709);
    }

    // Runs the operation chosen by the remainder of the selector.
    private Object dispatch(int timeInterval, Object... injectedVarVar) {
        switch(timeInterval % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
            {
                return this.mEntries;
            }
            default:
            {
                return null;
            }
        }
    }

    public Object invoke(int arg1, Object... arg2) {
        return this.dispatch(arg1, arg2);
    }
}
