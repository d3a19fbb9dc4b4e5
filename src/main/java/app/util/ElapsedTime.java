package app.util;

/**
 * A point in the transmitter's time, in whole seconds since the transmitter started. Unknown
 * (0xFFFFFFFF) marks a time the transmitter has not reported; stored as an INTEGER column.
 */
public class ElapsedTime extends TimeValue {
    public static final ElapsedTime Unknown = new ElapsedTime(0xFFFFFFFFL);
    public static final ElapsedTime Zero = new ElapsedTime(0L);

    public ElapsedTime(final long seconds) {
        super(seconds);
    }

    // a raw transmitter value, where 0xFFFFFFFF stands for "none"
    public static ElapsedTime create(final long seconds) {
        return seconds == Unknown.m_seconds ? Unknown : new ElapsedTime(seconds);
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass() && ((ElapsedTime) other).m_seconds == m_seconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_seconds);
    }
}
