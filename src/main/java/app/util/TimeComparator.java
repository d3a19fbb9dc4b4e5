/*
 * Orders TimedEntry objects by getTime; other argument types fail the cast.
 */
package app.util;

import java.util.Comparator;

public final class TimeComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparatorUtils.compareValues(((TimedEntry) first).getTime(), ((TimedEntry) second).getTime());
   }
}
