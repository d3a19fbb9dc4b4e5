package app.util;

import java.time.Instant;
import java.time.LocalDateTime;

/**
 * The time range of a read: from its start to its end, given as instants or as local date-times;
 * an end left null is open.
 */
public final class TimeRangeFilter {

    private final Instant startTime;
    private final Instant endTime;
    private final LocalDateTime localStartTime;
    private final LocalDateTime localEndTime;

    public TimeRangeFilter(Instant startTime, Instant endTime, LocalDateTime localStartTime,
            LocalDateTime localEndTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.localStartTime = localStartTime;
        this.localEndTime = localEndTime;
    }

    public Instant getStartTime$connect_client_release() {
        return startTime;
    }

    public Instant getEndTime$connect_client_release() {
        return endTime;
    }

    public LocalDateTime getLocalStartTime$connect_client_release() {
        return localStartTime;
    }

    public LocalDateTime getLocalEndTime$connect_client_release() {
        return localEndTime;
    }
}
