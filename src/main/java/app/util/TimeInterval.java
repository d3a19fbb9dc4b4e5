package app.util;

import java.time.Instant;

/**
 * Something that starts at an instant (a segment or lap of an exercise); the comparators sort
 * them by it.
 */
public interface TimeInterval {

    Instant getStartTime();
}
