/*
 * Callback for interval events, plus a generic integer-keyed invoke entry point.
 */
package app.util;

public interface IntervalListener {
    void evInterval();
    Object invoke(int arg, Object... param);
}
