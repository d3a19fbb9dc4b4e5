package app.util;

/**
 * Which time column a range read of the motion records compares.
 */
public enum MotionQueryOptions {
    EgvSystemTime, RecordedSystemTime
}
