/*
 * Sends a switch's checked-state change to one of three AlertsActivity handlers, chosen by mode,
 * passing along the activity and the CgmService2 instance bound at construction together with the
 * button and its new state.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.widget.CompoundButton;

import app.util.CgmService2;

public final class AlertsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AlertsActivity activity;
    public final CgmService2 handler;
    public final int mode;

    public AlertsSwitchListener(final AlertsActivity activity, final CgmService2 handler, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.handler = handler;
    }
@Override
 public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    switch (mode) {
        case 0: {
            AlertsActivity.onAlertSwitchChanged(activity, handler, button, isChecked);
            break;
        }
        case 1: {
            AlertsActivity.onSecondarySwitchChanged(activity, handler, button, isChecked);
            break;
        }
        // Modes 0 and 1 have their own handlers; any other value, such as 2 or -1, reaches
        // onDefaultSwitchChanged.
        default: {
            AlertsActivity.onDefaultSwitchChanged(activity, handler, button, isChecked);
            break;
        }
    }
}
}
