/*
 * Acts as a DexDialogBuilder custom-layout hook and the sound picker's dismiss callback for the
 * signal loss settings screen; both callbacks simply forward to static methods of that activity,
 * with dismissal reloading its settings.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

public final class SignalLossDialogListener implements DexDialogBuilder.OnCustomLayout, SoundPickerHelper.OnDismissListener {
    public final SignalLossAlertSettingsActivity activity;

    public SignalLossDialogListener(final SignalLossAlertSettingsActivity activity) {
        this.activity = activity;
    }
@Override
 public void onDismiss() {
    SignalLossAlertSettingsActivity.reloadSettings(activity);
}

/**
 * The layout hook passes the dialog view to setupDurationDialog.
 */
@Override
 public void onLayout(final View view) {
    SignalLossAlertSettingsActivity.setupDurationDialog(activity, view);
}
}
