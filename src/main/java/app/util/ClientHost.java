package app.util;

/**
 * The host whose tasks a TaskAdapter runs.
 */
public interface ClientHost {
}
