/*
 * Orders CadenceReading objects by their time via ComparatorUtils.compareValues, with compare
 * routed through a selector dispatcher.
 */
package app.util;

import java.util.Comparator;

public final class TimeComparator2<T> implements Comparator {
    private Object dispatchCompare(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
           case 698: {
                  // The raw Comparator accepts any Object, so arguments that are not
                  // CadenceReading fail here with a ClassCastException.
                  CadenceReading c = (CadenceReading)args[0];
                  CadenceReading s = (CadenceReading)args[1];
                  return ComparatorUtils.compareValues(c.getTime(), s.getTime());
            }
        }
        return null;
    }

   @Override
   public final int compare(Object first,Object second) {
      return (int) dispatchCompare(287492, first, second);
   }

    public Object dispatch (int selector, Object... args) {
      return dispatchCompare(selector, args);
   }
}
