package app.util;

import java.time.Instant;
import java.time.ZoneOffset;

/**
 * A health record taken at one instant, with the zone offset there and its metadata.
 */
public interface Record2 {
    Instant getTime();

    ZoneOffset getZoneOffset();

    RecordMetadata getMetadata();

    default Object dispatch(int opcode, Object... args) {
        return null;
    }

    default Object callDispatch(int i, Object... args) {
        return null;
    }
}
