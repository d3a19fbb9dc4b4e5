package app.util;

import java.lang.ref.WeakReference;

/**
 * A weak reference to an observer that equals every other reference to the same observer, so a
 * new reference finds the stored one in maps and lists.
 */
public final class ObserverRef<T> extends WeakReference<T> {
    private final int hash;

    public ObserverRef(T referent) {
        super(referent);
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObserverRef)) {
            return false;
        }
        Object referent = get();
        return referent != null && referent == ((ObserverRef<?>) other).get();
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
