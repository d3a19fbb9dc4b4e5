/*
 * Orders TimeInterval objects by their start times, using ComparatorUtils.compareValues. compare
 * forwards both arguments through a code switch, and any argument that is not a TimeInterval
 * raises ClassCastException.
 */
package app.util;

import java.util.Comparator;

public final class StartTimeComparator2<T> implements Comparator {
    // Routes each call code to its implementation.
    private Object dispatchByCode(int code, Object... args) {
        // The remainder of code against a divisor computed from SeedCipherState picks the case;
        // other values return null.
        switch (code % (0xc90034ea ^ SeedCipherState.getValue())) {
            case 698:
                Object first = (Object) args[0];
                Object second = (Object) args[1];
                return ComparatorUtils.compareValues(((TimeInterval) first).getStartTime(), ((TimeInterval) second).getStartTime());
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return (Integer) dispatchByCode(510554, obj, obj2);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchByCode(code, args);
    }
}
