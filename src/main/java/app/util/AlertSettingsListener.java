package app.util;

import com.fendaria.cgm.model.UserAlertProperties;

/**
 * Hands the user's changed alert settings on to the alert manager.
 */
public final class AlertSettingsListener implements AlertSettingsListener2 {

    public final AlertManager manager;

    public AlertSettingsListener(AlertManager manager) {
        this.manager = manager;
    }

    @Override
    public void evAlertSettingsUpdate(UserAlertProperties properties) {
        AlertManager.applyAlertProperties(manager, properties);
    }
}
