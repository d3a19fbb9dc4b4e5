package app.util;

import android.util.SparseArray;

/**
 * The names of the binding resource ids (BR) that the data binding mappers convert back to text.
 */
public final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(com.fendaria.cgm.activities.BR._all, "_all");
    }

    private BrIdLookup() {
    }
}
