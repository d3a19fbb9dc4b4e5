/*
 * Shows and edits one alert schedule's fall rate alert. The base class reads the schedule index in
 * onCreate and, on each resume, loads the fall rate properties through selectSettings and draws
 * them with showSettings. The rate dialog and the on/off switch each change one property, store it
 * and reload. The rate list is loaded here because the shared level dialog and its save both read
 * m_thresholdValues.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.databinding.ActivityFallRateAlertSettingsBinding;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The fall rate alert of one alert schedule: on or off, the rate it alerts below and its sound.
 */
public class FallRateAlertSettingsActivity extends UserAlertSettingsActivity {
    /**
     * Created in onCreate; showSettings first runs from onResume, after it, so the cells exist
     * when they are drawn.
     */
    public ActivityFallRateAlertSettingsBinding m_binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_binding = ActivityFallRateAlertSettingsBinding.inflate(getLayoutInflater());
        setContentView(m_binding.getRoot());
        setupToolbar(R.string.fall_rate_alert);
        // saveLevel stores the entry of m_thresholdValues at the picker's position, so the
        // dialog's entries must keep this array's order and length.
        m_thresholdValues = getResources().getIntArray(R.array.rise_fall_rate_alert_mgdl_values);
        m_binding.idFallRateAlertCell.setSwitchCallback(new AlertSettingsSwitchListener(this, 0));
    }

    @Override
    protected UserAlertProperties selectSettings(AlertSettings alertSettings) {
        return alertSettings.getFallRate();
    }

    @Override
    protected void showSettings() {
        m_binding.idFallRateAlertCell.setSwitchChecked(m_settings.isEnabled());
        // The format string receives the localized threshold first and the glucose units second,
        // shown as a rate per minute.
        m_binding.idNotifyMeBelowCell.setEndText(String.format(getString(R.string.dex_meter_entry_units_per_minute),
                MmolUtil.getLocalizedEgv(m_settings.getThreshold()), MmolUtil.getLocalizedEgvUnits()));
        m_binding.idSoundCell.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));
    }

    public void onClickNotifyMeBelow(View view) {
        // Following showDialog's parameters, the dialog listener fills the layout, the
        // ActivityClickListener is Save and IndexedClickListener.FALL_RATE is Cancel.
        showDialog(R.layout.dialog_alerts_notify_me, new FallRateDialogListener(this), new ActivityClickListener(this, 1),
                IndexedClickListener.FALL_RATE, R.string.dex_alerts_notify_me_below);
    }

    public void onClickSound(View view) {
        SoundPickerHelper picker = new SoundPickerHelper(this);
        picker.setOnDismissListener(new FallRateDialogListener(this));
        // The alert kind and the schedule index tell the picker which alert's sound it works on,
        // and the current sound is passed with them.
        picker.show(AlertKind.RateDownAlarm, m_alertScheduleIndex, m_settings.getAlertSound());
    }

    /** Fills the rate dialog with the rates, the current one selected. */
    public static void onDialogLayout(FallRateAlertSettingsActivity activity, View view) {
        // The per-minute unit label is built from the glucose units, because the rates are per
        // minute.
        activity.fillLevelDialog(view, String.format(activity.getString(R.string.unit_of_measurement_per_minute),
                MmolUtil.getLocalizedEgvUnits()));
    }

    /** The rate dialog's Save: the chosen rate becomes the threshold. */
    public static void onBoundViewClick(FallRateAlertSettingsActivity activity, View view) {
        activity.saveLevel(view);
    }

    /** The rate dialog's Cancel: nothing changes. */
    public static void onViewClick(View view) {
    }

    public static void onEnabledChanged(FallRateAlertSettingsActivity activity, CompoundButton button, boolean isChecked) {
        // setEnabled writes only when the state differs from the stored one, so a switch already
        // at the stored value changes nothing.
        activity.setEnabled(isChecked);
    }

    public static void reloadSettings(FallRateAlertSettingsActivity activity) {
        // Rereads the fall rate properties from the provider and redraws every cell.
        activity.loadSettings();
    }
}
