package app.util;

/**
 * A point in the Share server's time, in whole seconds since 1970. Unknown (0xFFFFFFFF) marks a
 * time that was never read.
 */
public class ServerTime extends TimeValue {
    public static final ServerTime Unknown = new ServerTime(0xFFFFFFFFL);

    public ServerTime(final long seconds) {
        super(seconds);
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass() && ((ServerTime) other).m_seconds == m_seconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_seconds);
    }
}
