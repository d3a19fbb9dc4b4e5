/*
 * Acts as the sound picker's dismiss callback and a DexDialogBuilder custom-layout hook for the
 * rise rate settings screen; both callbacks simply forward to static methods of that activity,
 * with dismissal reloading its settings.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

public final class RiseRateDialogListener implements SoundPickerHelper.OnDismissListener, DexDialogBuilder.OnCustomLayout {
    public final RiseRateAlertSettingsActivity activity;

    public RiseRateDialogListener(final RiseRateAlertSettingsActivity activity) {
        this.activity = activity;
    }
@Override
 public void onDismiss() {
    RiseRateAlertSettingsActivity.reloadSettings(activity);
}

/**
 * The layout hook passes the dialog view to onThresholdDialogLayout.
 */
@Override
 public void onLayout(final View view) {
    RiseRateAlertSettingsActivity.onThresholdDialogLayout(activity, view);
}
}
