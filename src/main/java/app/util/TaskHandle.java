package app.util;

/**
 * Controls a running animation of the window insets.
 */
public interface TaskHandle {
}
