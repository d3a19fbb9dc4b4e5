package app.util;

/**
 * Holds the installed {@link TimeSource}; none is installed unless one is set.
 */
public final class TimeSourceHolder {

    private static volatile TimeSource timeSource;

    private TimeSourceHolder() {
    }

    public static TimeSource getTimeSource() {
        return timeSource;
    }

    public static void setTimeSource(TimeSource source) {
        timeSource = source;
    }
}
