package app.util;

/**
 * A point in the phone's (system) time, in whole seconds since 1970. Unknown (0xFFFFFFFF) marks a
 * time that was never set; the records store it as an INTEGER column (getTimeInSeconds).
 */
public class SystemClock2 extends TimeValue {
    public static final SystemClock2 Unknown = new SystemClock2(0xFFFFFFFFL);
    public static final SystemClock2 Min = new SystemClock2(0L);

    public SystemClock2(final long seconds) {
        super(seconds);
    }

    public static SystemClock2 getCurrentSystemTime() {
        return new SystemClock2(ClockTime.currentTimeSeconds());
    }

    public SystemClock2 addSeconds(final long seconds) {
        return new SystemClock2(m_seconds + seconds);
    }

    public SystemClock2 subtractSeconds(final long seconds) {
        return new SystemClock2(m_seconds - seconds);
    }

    // the time keeps whole seconds, so milliseconds count in whole seconds
    public SystemClock2 addMilliseconds(final long milliseconds) {
        return addSeconds(milliseconds / 1000L);
    }

    public SystemClock2 subtractMilliseconds(final long milliseconds) {
        return subtractSeconds(milliseconds / 1000L);
    }

    // the span from other to this time
    public TimeSpan subtract(final SystemClock2 other) {
        return new TimeSpan(m_seconds - other.m_seconds);
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass() && ((SystemClock2) other).m_seconds == m_seconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_seconds);
    }
}
