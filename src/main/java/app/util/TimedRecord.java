package app.util;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * A health record that spans an interval, with the zone offsets at its ends and its metadata.
 */
public interface TimedRecord {

    Instant getStartTime();

    ZoneOffset getStartZoneOffset();

    Instant getEndTime();

    ZoneOffset getEndZoneOffset();

    RecordMetadata getMetadata();

    default Object invoke(int code, Object... args) {
        return null;
    }
}
