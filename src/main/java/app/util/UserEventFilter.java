package app.util;

/**
 * Which time column a range read of the user events compares.
 */
public enum UserEventFilter {
    RecordedSystemTime, UserEventSystemTime
}
