/*
 * Dispatches a view click to one of two static handlers of the user low settings screen, picked by
 * the mode fixed at construction, passing the clicked view along.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

public final class UserLowClickListener implements View.OnClickListener {
    public final UserLowAlertSettingsActivity activity;
    public final int mode;

    public UserLowClickListener(final UserLowAlertSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View button) {
        switch (mode){
            case 0: {
                UserLowAlertSettingsActivity.onPrimaryClick(activity, button);
                break;
            }
            // Only mode 0 reaches onPrimaryClick; 1 or any other value reaches onSecondaryClick.
            default: {
                UserLowAlertSettingsActivity.onSecondaryClick(activity, button);
                break;
            }

        }
    }
}
