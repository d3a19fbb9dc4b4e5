package app.util;

import java.time.Instant;

/**
 * A point of a route, taken at an instant.
 */
public interface TimedEntry {

    Instant getTime();
}
