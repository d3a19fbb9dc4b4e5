package app.util;

/**
 * The alert manager's listener for the alerts of the CGM service.
 */
public interface CgmProviderCallback extends CgmAlertListener {
}
