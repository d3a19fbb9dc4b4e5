/*
 * Dispatches a view click to one of two static handlers of the user high settings screen, picked
 * by the mode fixed at construction, passing the clicked view along.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

public final class UserHighClickListener implements View.OnClickListener {
    public final UserHighAlertSettingsActivity activity;
    public final int mode;

    public UserHighClickListener(UserHighAlertSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View button) {
        switch (mode) {
            case 0: {
                UserHighAlertSettingsActivity.onPrimaryClick(activity, button);
                break;
            }
            // Only mode 0 reaches onPrimaryClick; 1 or any other value reaches onSecondaryClick.
            default: {
                UserHighAlertSettingsActivity.onSecondaryClick(activity, button);
                break;
            }
        }
    }
}
