/*
 * Static getters and setters for an AccessibilityRecord's maximum scroll offsets, all routed
 * through one dispatchCall. There, a runtime modulus reduces the id to choose a case that reads or
 * writes the X or Y maximum. Getter cases return the boxed value. Setter cases leave result null,
 * so only the getters cast the result back to Integer.
 */
package app.util;

import android.view.accessibility.AccessibilityRecord;

public class ScrollAccessor {
    public static Object dispatchCall(int id, Object... args) {
        Integer result = null;
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                result = ((AccessibilityRecord) args[0]).getMaxScrollX();
                break;
            case 2:
                result = ((AccessibilityRecord) args[0]).getMaxScrollY();
                break;
            case 3:
                ((AccessibilityRecord) args[0]).setMaxScrollX((Integer) args[1]);
                break;
            case 4:
                ((AccessibilityRecord) args[0]).setMaxScrollY((Integer) args[1]);
                break;
        }
        // An unknown id changes nothing and returns null.
        return result;
    }

    public static int getMaxScrollX2(AccessibilityRecord accessibilityRecord) {
        return (Integer) dispatchCall(159332, accessibilityRecord);
    }

    public static void setMaxScrollX2(AccessibilityRecord accessibilityRecord, int i) {
        dispatchCall(451439, accessibilityRecord, i);
    }

    public static void setMaxScrollY2(AccessibilityRecord accessibilityRecord, int i) {
        dispatchCall(509859, accessibilityRecord, i);
    }

    public static int getMaxScrollY2(AccessibilityRecord accessibilityRecord) {
        return (Integer) dispatchCall(154020, accessibilityRecord);
    }
}
