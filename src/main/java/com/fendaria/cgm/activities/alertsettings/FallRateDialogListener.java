/*
 * Acts as the sound picker's dismiss callback and a DexDialogBuilder custom-layout hook for the
 * fall rate screen: dismissal reloads its settings, layout passes the dialog view to
 * onDialogLayout.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

public final class FallRateDialogListener implements SoundPickerHelper.OnDismissListener, DexDialogBuilder.OnCustomLayout {
    public final FallRateAlertSettingsActivity activity;

    public FallRateDialogListener(final FallRateAlertSettingsActivity activity) {
        this.activity = activity;
    }
       @Override
    public void onDismiss() {
       FallRateAlertSettingsActivity.reloadSettings(activity);
    }

    @Override
public void onLayout(final View view) {
    FallRateAlertSettingsActivity.onDialogLayout(activity, view);
}
}
