package app.util;

/**
 * Told when the device's accessibility turns on or off.
 */
public interface AccessibilityStateListener {

    void onAccessibilityStateChanged(boolean enabled);
}
