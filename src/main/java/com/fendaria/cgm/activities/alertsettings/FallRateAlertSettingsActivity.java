package com.fendaria.cgm.activities.alertsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.databinding.ActivityFallRateAlertSettingsBinding;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The fall rate alert of one alert schedule: on or off, the rate it alerts below and its sound.
 */
public class FallRateAlertSettingsActivity extends DexBaseActivity {
    public int m_alertScheduleIndex;
    public UserAlertProperties m_settings;
    public int[] m_thresholdValues;
    public ActivityFallRateAlertSettingsBinding m_binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_binding = ActivityFallRateAlertSettingsBinding.inflate(getLayoutInflater());
        setContentView(m_binding.getRoot());
        setupToolbar(R.string.fall_rate_alert);
        m_alertScheduleIndex = AlertsActivity.getAlertScheduleIndex(getIntent());
        m_thresholdValues = getResources().getIntArray(R.array.rise_fall_rate_alert_mgdl_values);
        m_binding.idFallRateAlertCell.setSwitchCallback(new AlertSettingsSwitchListener(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSettings();
    }

    private void loadSettings() {
        m_settings = ActivitiesConnections.instance().getCGMProvider()
                .getAlertSettings(m_alertScheduleIndex).getFallRate();
        m_binding.idFallRateAlertCell.setSwitchChecked(m_settings.isEnabled());
        m_binding.idNotifyMeBelowCell.setEndText(String.format(getString(R.string.dex_meter_entry_units_per_minute),
                MmolUtil.getLocalizedEgv(m_settings.getThreshold()), MmolUtil.getLocalizedEgvUnits()));
        m_binding.idSoundCell.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));
    }

    private void saveSettings(UserAlertProperties settings) {
        m_settings = settings;
        ActivitiesConnections.instance().getCGMProvider().updateAlertSettings(settings);
        SettingsUpdatedEventHandler.onSettingsUpdated();
        loadSettings();
    }

    public void onClickNotifyMeBelow(View view) {
        new DexDialogBuilder(this)
                .setContentLayout(R.layout.dialog_alerts_notify_me, new FallRateDialogListener(this))
                .setPositiveButton(getString(R.string.button_text_save), new ActivityClickListener(this, 1))
                .setNegativeButton(getString(R.string.button_text_cancel), IndexedClickListener.FALL_RATE)
                .setLoggingText(getString(R.string.dex_alerts_notify_me_below))
                .setTitle(getString(R.string.dex_alerts_notify_me_below))
                .show();
    }

    public void onClickSound(View view) {
        SoundPickerHelper picker = new SoundPickerHelper(this);
        picker.setOnDismissListener(new FallRateDialogListener(this));
        picker.show(AlertKind.RateDownAlarm, m_alertScheduleIndex, m_settings.getAlertSound());
    }

    /** Fills the rate dialog with the rates, the current one selected. */
    public static void onDialogLayout(FallRateAlertSettingsActivity activity, View view) {
        String units = String.format(activity.getString(R.string.unit_of_measurement_per_minute), MmolUtil.getLocalizedEgvUnits());
        ((TextView) view.findViewById(R.id.units)).setText(units);
        ((TextView) view.findViewById(R.id.empty)).setText(units);
        AlertsNumberPickerUtil pickerUtil = new AlertsNumberPickerUtil();
        if (MmolUtil.usesMmol()) {
            pickerUtil.configureMasterMmol(view, R.id.number_picker,
                    MmolUtil.convertMgdlArrayToMmolArray(activity.m_thresholdValues),
                    MmolUtil.convertMgdlToMmol(activity.m_settings.getThreshold()));
        } else {
            pickerUtil.configureMaster(view, R.id.number_picker, activity.m_thresholdValues,
                    activity.m_settings.getThreshold(), AlertsNumberPickerUtil.NumberSystem.Western);
        }
    }

    /** The rate dialog's Save: the chosen rate becomes the threshold. */
    public static void onBoundViewClick(FallRateAlertSettingsActivity activity, View view) {
        NumberPicker numberPicker = (NumberPicker) view.getRootView().findViewById(R.id.number_picker);
        int threshold = activity.m_thresholdValues[numberPicker.getValue()];
        activity.saveSettings(new UserAlertProperties.Builder(activity.m_settings).setThreshold(threshold).build());
    }

    /** The rate dialog's Cancel: nothing changes. */
    public static void onViewClick(View view) {
    }

    public static void onEnabledChanged(FallRateAlertSettingsActivity activity, CompoundButton button, boolean isChecked) {
        if (activity.m_settings == null) {
            activity.loadSettings();
        }
        if (isChecked != activity.m_settings.isEnabled()) {
            activity.saveSettings(new UserAlertProperties.Builder(activity.m_settings).setIsEnabled(isChecked).build());
        }
    }

    public static void reloadSettings(FallRateAlertSettingsActivity activity) {
        activity.loadSettings();
    }
}
