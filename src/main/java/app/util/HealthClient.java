package app.util;

/**
 * A client of the health data service, as a client builder makes it.
 */
public interface HealthClient {
}
