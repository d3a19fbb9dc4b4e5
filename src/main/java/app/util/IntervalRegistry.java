/*
 * Registers and unregisters IntervalListener instances, alongside a generic selector-based
 * dispatch entry point.
 */
package app.util;

public interface IntervalRegistry
{
    void registerIntervalListener(IntervalListener listener);

    void unregisterIntervalListener(IntervalListener listener);

    Object dispatch(int selector, Object... args);
}
