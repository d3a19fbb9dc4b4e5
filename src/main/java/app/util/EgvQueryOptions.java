package app.util;

/**
 * Which time column a range read of the glucose records compares.
 */
public enum EgvQueryOptions {
    EgvSystemTime, RecordedSystemTime
}
