package app.util;

import java.util.Collection;

/** The valid indices of a collection, 0 to size - 1. */
public final class CollectionIndices {
    private CollectionIndices() {
    }

    public static IntRange getIndices(Collection<?> collection) {
        return new IntRange(0, collection.size() - 1);
    }
}
