/*
 * Routes a switch's checked-state change to the static handler of one of seven alert settings
 * screens, chosen by the integer mode fixed at construction. One listener class thus serves every
 * screen, and the stored activity is cast to the type the mode selects just before the call.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.widget.CompoundButton;

import com.fendaria.cgm.activities.DexBaseActivity;

public final class AlertSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Held as Object but typed DexBaseActivity in the constructor; it must be the activity class
     * that mode picks, or the cast in onCheckedChanged throws ClassCastException.
     */
    public final Object activity;

    public AlertSettingsSwitchListener(final DexBaseActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isEnabled) {
        switch (mode) {
            case 0: {
                FallRateAlertSettingsActivity.onEnabledChanged((FallRateAlertSettingsActivity) activity, button, isEnabled);
                break;
            }
            case 1: {
                NoReadingsAlertSettingsActivity.onEnabledChanged((NoReadingsAlertSettingsActivity) activity, button, isEnabled);
                break;
            }
              case 2: {
                RiseRateAlertSettingsActivity.onEnabledChanged((RiseRateAlertSettingsActivity) activity, button, isEnabled);
                break;
            }
            case 3: {
                SignalLossAlertSettingsActivity.onSwitchCallback((SignalLossAlertSettingsActivity) activity, button, isEnabled);
                break;
            }
            case 4: {
                UrgentLowSoonAlertSettingsActivity.onEnabledChanged((UrgentLowSoonAlertSettingsActivity) activity, button, isEnabled);
                break;
            }
            case 5: {
                UserHighAlertSettingsActivity.onEnabledChanged((UserHighAlertSettingsActivity) activity, button, isEnabled);
                break;
            }
            // Any mode outside 0 to 5, such as 6 or -1, lands here and is handled as the user low
            // screen.
            default: {
            UserLowAlertSettingsActivity.onEnabledChanged((UserLowAlertSettingsActivity) activity, button, isEnabled);
                break;
            }
        }
    }
}
