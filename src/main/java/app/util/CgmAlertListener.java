package app.util;

/**
 * Told of the alerts that the CGM service raises.
 */
public interface CgmAlertListener extends AlertDataListener {
}
