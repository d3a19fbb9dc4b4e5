/*
 * Callback contract that receives alert events, plus a generic integer-coded operation entry
 * point.
 */
package app.util;

public interface AlertStateListener {
    void evAlertStateChange(AlertEvent alertEvent);

    Object invoke(int op, Object... args);
}
