package com.fendaria.cgm.activities.util;

import android.app.NotificationManager;
import android.content.Context;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.TheApplicationContext;

/**
 * Whether the app may change the device's Do Not Disturb settings, so that alerts sound through it.
 */
public class DndAccessUtil {

    public boolean isDndAccessEnabled() {
        NotificationManager manager = (NotificationManager) TheApplicationContext.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.isNotificationPolicyAccessGranted();
    }

    /**
     * Tells the CGM service that the user has given the access.
     */
    public void setDndAccessPermissionGivenToTrue() {
        ActivitiesConnections.instance().getCGMProvider().getCommunicationCallback().evDndAccessPermission(true);
    }
}
