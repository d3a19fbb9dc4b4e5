/*
 * Orders SpeedSample objects by their time values with ComparatorUtils.compareValues, going
 * through a seed-keyed handler.
 */
package app.util;

import java.util.Comparator;

public final class TimeComparator3<T> implements Comparator {
    private Object handle(int id, Object... params) {
        int op = id % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (op) {

            case 698: {
                SpeedSample first = (SpeedSample)params[0];
                SpeedSample second = (SpeedSample)params[1];

                Integer comparison = ComparatorUtils.compareValues(first.getTime(), second.getTime());
                return
                        comparison;
            }

            default:
                return null;
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
		// Both raw arguments are cast to SpeedSample inside the handler; if the handler returns
		// null, the int cast throws NullPointerException.
		return (int) handle(441511, new Object[]{o1, o2});
    }

    public Object dispatch(int id, Object... params) {
        return handle(id, params);
    }
}
