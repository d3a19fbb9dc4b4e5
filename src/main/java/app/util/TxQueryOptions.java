package app.util;

/**
 * Which time column a range read of the transmitter private-data records compares.
 */
public enum TxQueryOptions {
    RecordedSystemTime, EgvSystemTime
}
