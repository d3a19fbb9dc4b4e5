package app.util;

/**
 * Which time column a range read of the sensor sessions compares.
 */
public enum SessionFilter {
    RecordedSystemTime, SessionSystemTime
}
