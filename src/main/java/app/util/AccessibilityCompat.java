/*
 * Forwards accessibility queries and listener registration for an AccessibilityManager through one
 * static switch. Each public method passes a fixed selector and its arguments to dispatch, which
 * reduces the selector modulo a value derived from SeedCipherState, runs the matching case and
 * returns an Object that the caller casts back to its declared type. State-change listeners are
 * wrapped in AccessibilityListenerWrapper before they reach the manager, while touch-exploration
 * listeners are handed to TouchExplorationCompat. The class keeps no state of its own.
 */
package app.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityCompat {
    /**
     * The private constructor keeps the class from being instantiated, since only its static
     * members are used.
     */
    private AccessibilityCompat() {}

    // Picks the case from the selector taken modulo the runtime key.
    public static Object dispatch(int seedInit, Object... args) {
        Object result = null;
        // The divisor is computed again on every call. A remainder that matches no case leaves
        // result null, and a caller that unboxes that null as a Boolean throws
        // NullPointerException.
        switch (seedInit % (0xc90034ea ^ SeedCipherState.value())) {
            case 2: {
                AccessibilityManager manager = (AccessibilityManager) args[0];
                AccessibilityStateListener listener = (AccessibilityStateListener) args[1];
                // A null listener returns false without touching the manager. Otherwise a new
                // wrapper is built around the listener on each call and the manager's boolean
                // answer is returned.
                result = listener == null ? false : manager.addAccessibilityStateChangeListener(new AccessibilityListenerWrapper(listener));
                break;
            }
            case 3: {
                result = TouchExplorationCompat.addTouchExplorationListener((AccessibilityManager) args[0], (TouchExplorationListener) args[1]);
                break;
            }
            case 4: {
                // args[1] arrives as a boxed Integer because the int feedbackType parameter is
                // autoboxed into the varargs array.
                result = ((AccessibilityManager) args[0]).getEnabledAccessibilityServiceList((Integer) args[1]);
                break;
            }
            case 5: {
                result = ((AccessibilityManager) args[0]).getInstalledAccessibilityServiceList();
                break;
            }
            case 6: {
                result = ((AccessibilityManager) args[0]).isTouchExplorationEnabled();
                break;
            }
            case 7: {
                AccessibilityManager manager = (AccessibilityManager) args[0];
                AccessibilityStateListener listener = (AccessibilityStateListener) args[1];
                // As with registration, a null listener gives false. Otherwise a newly built
                // wrapper around the listener is passed to the manager for removal.
                result = listener == null ? false : manager.removeAccessibilityStateChangeListener(new AccessibilityListenerWrapper(listener));
                break;
            }
            case 8: {
                result = TouchExplorationCompat.removeTouchExplorationListener((AccessibilityManager) args[0], (TouchExplorationListener) args[1]);
                break;
            }
        }
        return result;
    }

    @Deprecated
    public static boolean addAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateListener listener) {
        // The selector is fixed. The boolean comes from the case that the reduced selector picks.
        return (Boolean) dispatch(334595, manager, listener);
    }

    public static boolean addTouchExplorationStateChangeListener(AccessibilityManager manager, TouchExplorationListener listener) {
        return (Boolean) dispatch(345218, manager, listener);
    }

    @Deprecated
    public static List<AccessibilityServiceInfo> getEnabledAccessibilityServiceList(AccessibilityManager manager, int feedbackType) {
        return (List<AccessibilityServiceInfo>) dispatch(276176, manager, feedbackType);
    }

    @Deprecated
    public static List<AccessibilityServiceInfo> getInstalledAccessibilityServiceList(AccessibilityManager manager) {
        return (List<AccessibilityServiceInfo>) dispatch(228378, manager);
    }

    @Deprecated
    public static boolean isTouchExplorationEnabled(AccessibilityManager manager) {
        return (Boolean) dispatch(308044, manager);
    }

    @Deprecated
    public static boolean removeAccessibilityStateChangeListener(AccessibilityManager manager, AccessibilityStateListener listener) {
        return (Boolean) dispatch(509863, manager, listener);
    }

    public static boolean removeTouchExplorationStateChangeListener(AccessibilityManager manager, TouchExplorationListener listener) {
        return (Boolean) dispatch(228381, manager, listener);
    }
}
