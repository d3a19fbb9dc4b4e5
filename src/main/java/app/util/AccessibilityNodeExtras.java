/*
 * Exposes an accessibility node's extras Bundle: extrasOf passes the node to dispatch, which calls
 * getExtras for one method index and returns null for any other.
 */
package app.util;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeExtras {
    public static Object dispatch(int _methodPtr, Object... _args) {
    switch (_methodPtr % (0xc90034ea ^ ConstantsHolder.value())) {
    case 1:
      return ((AccessibilityNodeInfo) _args[0]).getExtras();
    }
    return null;
    }
    public static Bundle extrasOf(AccessibilityNodeInfo info) {
        return (Bundle) dispatch(525790, new Object[]{info});
    }
}
