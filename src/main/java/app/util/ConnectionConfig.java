package app.util;

/**
 * Marks a synthetic constructor; never created, callers pass null.
 */
public final class ConnectionConfig {
    private ConnectionConfig() {
    }
}
