package app.util;

/**
 * How to bind the service that queued operations go to.
 */
public final class ConnectionSettings {
}
