package app.util;

/**
 * Which time column a range read of the meter records compares.
 */
public enum MeterQueryOptions {
    MeterSystemTime, RecordedSystemTime
}
