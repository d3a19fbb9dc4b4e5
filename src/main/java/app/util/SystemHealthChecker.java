package app.util;

/**
 * Watches the health of the system (the phone and the app) and hands the alerts it raises to its
 * listeners.
 */
public interface SystemHealthChecker {

    void registerAlertUpdateCallback(AlertDataListener listener);

    void unregisterAlertUpdateCallback(AlertDataListener listener);
}
