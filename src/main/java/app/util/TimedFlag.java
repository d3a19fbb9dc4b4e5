/*
 * Mutable pair of an on/off flag and a long timestamp, starting at false and 0.
 */
package app.util;

public class TimedFlag {
    public boolean enabled;
    public long timestamp;

    TimedFlag() {}
}
