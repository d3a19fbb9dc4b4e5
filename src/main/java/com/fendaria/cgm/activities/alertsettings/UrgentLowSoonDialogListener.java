/*
 * Acts as a DexDialogBuilder custom-layout hook and the sound picker's dismiss callback for the
 * urgent low soon screen: dismissal reloads its settings, layout passes the dialog view to
 * onDialogLayout.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

public final class UrgentLowSoonDialogListener implements DexDialogBuilder.OnCustomLayout, SoundPickerHelper.OnDismissListener {
    public final UrgentLowSoonAlertSettingsActivity activity;

    public UrgentLowSoonDialogListener(final UrgentLowSoonAlertSettingsActivity activity) {
        this.activity = activity;
    }
@Override
 public void onDismiss() {
    UrgentLowSoonAlertSettingsActivity.reloadSettings(activity);
}

@Override
 public void onLayout(final View view) {
    UrgentLowSoonAlertSettingsActivity.onDialogLayout(activity, view);
}
}
