package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the transmitter's synchronization characteristic into its advertising timing. The values
 * come little-endian, as in the requests of {@link CgmRequests}: the absolute and the relative time
 * in milliseconds (4 bytes each), the operating interval in seconds and the advertising interval in
 * milliseconds (2 bytes each, unsigned) and the advertising timeout in seconds (1 byte, unsigned),
 * the last two in the form that {@link CgmRequests#createAdvertisingConfigRequest} writes them.
 */
public final class AdvertisingTimingParser {

    private AdvertisingTimingParser() {
    }

    public static AdvertisingTiming parse(byte[] value) {
        ByteBuffer buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
        int absoluteTimeMs = buffer.getInt();
        int relativeTimeMs = buffer.getInt();
        int operatingIntervalSeconds = buffer.getShort() & 0xffff;
        int advertisingIntervalMs = buffer.getShort() & 0xffff;
        int advertisingTimeoutSec = buffer.get() & 0xff;
        return new AdvertisingTiming(absoluteTimeMs, relativeTimeMs, operatingIntervalSeconds, advertisingIntervalMs,
                advertisingTimeoutSec);
    }
}
