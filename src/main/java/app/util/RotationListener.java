/*
 * Declares a rotation-change callback plus a key-based dispatch entry point.
 */
package app.util;

public interface RotationListener {
    void onRotationChanged(int rotation);
    Object dispatch(int key, Object... args);
}
