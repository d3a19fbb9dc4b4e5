package app.util;

/**
 * Told when the system bars that the app can control change.
 */
public interface SystemBarState {
}
