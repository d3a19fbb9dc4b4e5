/*
 * Registers and unregisters touch-exploration listeners on an `AccessibilityManager`. Each public
 * method passes a constant to `handle`, which reduces it modulo a key from `SeedCipherState`. A
 * remainder of 1 adds the listener and 2 removes it, and each call wraps the listener in a new
 * `TouchExplorationListenerAdapter`. The platform's boolean result is returned.
 */
package app.util;

import android.view.accessibility.AccessibilityManager;

public class TouchExplorationCompat {

    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, TouchExplorationListener listener) {
        return (Boolean) handle(21245, accessibilityManager, listener);
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, TouchExplorationListener listener) {
        return (Boolean) handle(361150, accessibilityManager, listener);
    }

    // The opcode is reduced by a runtime key: 1 registers the listener, 2 unregisters it.
    public static Object handle(int i, Object... objArr) {
        Boolean result;
        // Any remainder other than 1 or 2 returns null, and the public methods' unboxing
        // `(Boolean)` casts would then throw `NullPointerException`.
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1: {
                AccessibilityManager accessibilityManager = (AccessibilityManager) objArr[0];
                TouchExplorationListener listener = (TouchExplorationListener) objArr[1];
                result = accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(listener));
                break;
            }
            case 2: {
                AccessibilityManager accessibilityManager = (AccessibilityManager) objArr[0];
                TouchExplorationListener listener = (TouchExplorationListener) objArr[1];
                // The adapter passed here is a new object, not the one created when the listener
                // was added.
                result = accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(listener));
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
