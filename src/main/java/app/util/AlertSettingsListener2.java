package app.util;

import com.fendaria.cgm.model.UserAlertProperties;

/**
 * Told when the user changed the settings of one alert.
 */
public interface AlertSettingsListener2 {

    void evAlertSettingsUpdate(UserAlertProperties properties);
}
