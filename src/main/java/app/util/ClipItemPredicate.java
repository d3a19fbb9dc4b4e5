/*
 * Adapts a raw java.util.function.Predicate to FilterPredicate: test passes its argument to handle
 * under a fixed key, and the matching case casts it to ClipData.Item and returns the wrapped
 * predicate's verdict.
 */
package app.util;

import android.content.ClipData;

import java.util.function.Predicate;

public final class ClipItemPredicate implements FilterPredicate {
    public final Predicate predicate;

    public ClipItemPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.constant())) {
            case 4360:
                return predicate.test((ClipData.Item) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final boolean test(Object obj) {
        return (Boolean) handle(323020, obj);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
