/*
 * A zero-argument lambda singleton that builds a map from each TagEnum's getValue() result to that
 * constant. Both invoke and call go through dispatch; remainder 2324 builds a fresh map on every
 * call, and other remainders go to the superclass.
 */
package app.util;

import java.util.LinkedHashMap;

final class RefreshMapHolder extends Lambda implements Function0 {
    public static final RefreshMapHolder INSTANCE = new RefreshMapHolder();

    RefreshMapHolder() {
        super(0);
    }

    public Object dispatch(int code, Object... args) {
        Object result;
        int reduced = code % (0xC90034EA ^ SeedCipherState.value());
        switch (reduced) {
            case 2324:
                // The capacity is sized from the constant count with a floor of 16, so filling the
                // map does not resize it.
                int i = RangesKt.coerceAtLeast(CollectionsKt.mapCapacity(TagEnum.values().length), 16);
                LinkedHashMap linkedHashMap = new LinkedHashMap(i);
                for (TagEnum tagEnum : TagEnum.values()) {
                    // Entries keep declaration order; if two constants return the same value, the
                    // later one replaces the earlier one.
                    linkedHashMap.put(tagEnum.getValue(), tagEnum);
                }
                result = linkedHashMap;
                break;
            default:
                result = super.call(reduced, args);
                break;
        }
        return result;
    }

    @Override
    public Object invoke() {
        return dispatch(506869, new Object[0]);
    }

    @Override
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
