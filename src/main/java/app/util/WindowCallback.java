package app.util;

/**
 * Shows and hides the soft keyboard of a window.
 */
public interface WindowCallback {
}
