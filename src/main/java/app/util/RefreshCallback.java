package app.util;

/**
 * RefreshCallback
 *
 * Marker interface with no members.
 */
public interface RefreshCallback {
}
