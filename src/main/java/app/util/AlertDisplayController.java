/*
 * Declares the contract for adding and removing alert and alert-state listeners, recording a user
 * action per alert kind, inactivating every alert, listing alerts on display and toggling snapshot
 * mode.
 */
package app.util;

import com.fendaria.cgm.model.enums.AlertKind;

public interface AlertDisplayController {
    void registerAlertCallback(AlertListener listener);

    void registerAlertStateChangeCallback(AlertStateListener listener);

    void unregisterAlertCallback(AlertListener listener);

    void unregisterAlertStateChangeCallback(AlertStateListener listener);

    void setUserAction(AlertKind kind, AlertUserAction userAction);

    void inactivateAllAlerts();

    Iterable<AlertEvent> getAlertsCurrentlyOnDisplay();

    void setIsSnapshot(boolean isSnapshot);

    Object dispatch(int index, Object... context);
}
