/*
 * Forwards a switch toggle on the always-sound wizard screen to a static handler on the activity.
 * It also passes the switch view captured at construction, context the Android callback does not
 * carry. dispatch maps one reduced index to onCheckedChanged; every other index does nothing.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard;

import android.widget.CompoundButton;

import com.fendaria.cgm.activities.DexListSwitchView;

import app.util.SeedCipherState;

public final class AlwaysSoundSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final AlertScheduleAlwaysSoundActivity activity;

    public final DexListSwitchView switchView;

    public AlwaysSoundSwitchListener(AlertScheduleAlwaysSoundActivity activity, DexListSwitchView switchView) {
        this.activity = activity;
        this.switchView = switchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked) {
        // The activity and switch view are final, so each listener instance stays bound to the one
        // switch it was built for.
        AlertScheduleAlwaysSoundActivity.onAlwaysSoundSwitchChanged(activity, switchView, compoundbutton, isChecked);
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.seed())) {
            case 2805:
                onCheckedChanged((CompoundButton) os[0], (Boolean) os[1]);
                return null;
            default:
                return null;
        }
    }
}
