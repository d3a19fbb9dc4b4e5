package app.util;

import com.fendaria.cgm.activities.ActivitiesConnections;

/**
 * The user's settings: the key values of the running CGM service, so that a setting a screen saves
 * is the one every other screen and the service read.
 */
public final class UserPreferences {

    private UserPreferences() {
    }

    public static SettingsStore instance() {
        return ActivitiesConnections.instance().getCGMProvider().getKeyValues();
    }

    public static SettingsStore getInstance() {
        return instance();
    }

    public static SettingsStore getKeyValues() {
        return instance();
    }
}
