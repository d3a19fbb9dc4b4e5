package app.util;

/**
 * The span of time that a trend graph and its time scale show, ending at the current time, with
 * the spacing of the time labels along it.
 */
public enum TimeScale {
    ONE_HOUR(1, 15),
    THREE_HOURS(3, 60),
    SIX_HOURS(6, 60),
    TWELVE_HOURS(12, 180),
    TWENTY_FOUR_HOURS(24, 360);

    public final int hours;

    /** Minutes between two time labels. */
    public final int labelIntervalMinutes;

    TimeScale(int hours, int labelIntervalMinutes) {
        this.hours = hours;
        this.labelIntervalMinutes = labelIntervalMinutes;
    }

    public long getSpanSeconds() {
        return hours * 3600L;
    }
}
