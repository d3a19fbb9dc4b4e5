/*
 * Wraps a count of seconds and reserves 0xFFFFFFFF as an unknown marker, which the shared Unknown
 * instance carries. toString prints the number in decimal, or a runtime-decoded string when the
 * value equals the marker.
 */
package app.util;

public class TimeValue {
    /**
     * The marker is the 32-bit all-ones value held in a long, so it equals 4294967295, not -1.
     */
    private static final long UNKNOWN_LONG = 0xFFFFFFFFL;
    public static final TimeValue Unknown = new TimeValue(UNKNOWN_LONG);
    public final long m_seconds;

    public TimeValue(final long seconds) {

        m_seconds = seconds;
    }


    private Object dispatch(int code, Object... args) {
        code = code % (0xc90034ea ^ DispatchKey.value());
        switch (code) {
            case 1:
                return m_seconds;
            case 4422:
                // The comparison is by value, so any instance built with 4294967295 prints as
                // unknown, not only the Unknown constant.
                if (m_seconds == UNKNOWN_LONG) {
                    short key = (short) (TextSeed.value() ^ 0x5840);
                    short mask = (short) (TextSeed.value() ^ 0x19dd);
                    return StringDecoder.decode("", key, mask);
                }
                return Long.toString(m_seconds);
            default:
                return null;
        }

    }


    public long getTimeInSeconds() {
        return (Long)dispatch(249618);
    }

    @Override
    public String toString() {
        return (String)dispatch(429302);
    }
    public Object route(int code, Object... args) {
        return dispatch(code, args); 
    }
}
