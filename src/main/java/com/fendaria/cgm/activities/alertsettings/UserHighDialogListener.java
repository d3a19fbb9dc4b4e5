/*
 * Serves a user high settings dialog as both the sound picker's dismiss callback, which reloads
 * the screen's settings, and the DexDialogBuilder layout hook, which sets up the dialog view
 * through one of two handlers chosen by mode.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

public final class UserHighDialogListener implements DexDialogBuilder.OnCustomLayout, SoundPickerHelper.OnDismissListener {
    public final UserHighAlertSettingsActivity activity;
    public final int mode;

    public UserHighDialogListener(UserHighAlertSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        UserHighAlertSettingsActivity.reloadSettings(activity);
    }

    @Override
    public void onLayout(View view) {
        switch (mode) {
            case 0: {
                 UserHighAlertSettingsActivity.onDialogPrimary(activity, view);
                break;
            }
            // Mode 0 gets onDialogPrimary; any other value gets onDialogSecondary. The mode has no
            // effect on onDismiss.
            default: {
               UserHighAlertSettingsActivity.onDialogSecondary(activity, view);
                break;
            }
        }
    }
}
