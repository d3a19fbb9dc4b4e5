/*
 * Serves a user low settings dialog as the sound picker's dismiss callback, which reloads the
 * screen's settings, and as the DexDialogBuilder layout hook, which sets up the dialog view
 * through a handler chosen by mode.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

public final class UserLowDialogListener implements SoundPickerHelper.OnDismissListener, DexDialogBuilder.OnCustomLayout {
    public final UserLowAlertSettingsActivity activity;
    public final int mode;

    public UserLowDialogListener(final UserLowAlertSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
     @Override
    public void onDismiss() {
        UserLowAlertSettingsActivity.reloadSettings(activity);
    }

    @Override
    public void onLayout(View view) {
        switch (mode) {
             // Unlike the user high listener, only mode 1 picks the secondary handler here; mode 0
             // and any other value, such as 2, set up the primary dialog.
             case 1: {
                UserLowAlertSettingsActivity.onDialogSecondary(activity, view);
                break;
            }
            default: {
                UserLowAlertSettingsActivity.onDialogPrimary(activity, view);
            }
        }
    }
}
