package com.fendaria.cgm.activities.alertsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.controls.CustomViewUtil;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The low alert of one alert schedule: on or off, the level it alerts below (the primary
 * dialog), how often it repeats (the secondary dialog) and its sound.
 */
public class UserLowAlertSettingsActivity extends DexBaseActivity {
    public int m_alertScheduleIndex;
    public UserAlertProperties m_settings;
    public int[] m_thresholdValues;
    public int[] m_hourValues;
    public int[] m_minuteValues;
    public DexListSwitchView m_switchView;
    public DexListNavView m_thresholdView;
    public DexListNavView m_repeatView;
    public DexListNavView m_soundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_low_alert_settings);
        setupToolbar(R.string.low_alert_text);
        m_alertScheduleIndex = AlertsActivity.getAlertScheduleIndex(getIntent());
        m_thresholdValues = getResources().getIntArray(R.array.low_alert_mgdl_values);
        m_hourValues = getResources().getIntArray(R.array.time_duration_hour_values);
        m_minuteValues = getResources().getIntArray(R.array.time_duration_minute_values_5x5);
        m_switchView = (DexListSwitchView) findViewById(R.id.id_low_alert_cell);
        m_thresholdView = (DexListNavView) findViewById(R.id.id_notify_me_below_cell);
        m_repeatView = (DexListNavView) findViewById(R.id.id_repeat_cell);
        m_soundView = (DexListNavView) findViewById(R.id.id_sound_cell);
        m_switchView.setSwitchCallback(new AlertSettingsSwitchListener(this, 6));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSettings();
    }

    private void loadSettings() {
        m_settings = ActivitiesConnections.instance().getCGMProvider()
                .getAlertSettings(m_alertScheduleIndex).getUserLow();
        m_switchView.setSwitchChecked(m_settings.isEnabled());
        m_thresholdView.setEndText(MmolUtil.getLocalizedEgv(m_settings.getThreshold()) + " " + MmolUtil.getLocalizedEgvUnits());
        m_repeatView.setEndText(CustomViewUtil.formatAlertRepeatValue(this, m_settings.getRepeatTime().getTotalMinutes()));
        m_soundView.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));
    }

    private void saveSettings(UserAlertProperties settings) {
        m_settings = settings;
        ActivitiesConnections.instance().getCGMProvider().updateAlertSettings(settings);
        SettingsUpdatedEventHandler.onSettingsUpdated();
        loadSettings();
    }

    public void onClickNotifyMeBelow(View view) {
        new DexDialogBuilder(this)
                .setContentLayout(R.layout.dialog_alerts_notify_me, new UserLowDialogListener(this, 0))
                .setPositiveButton(getString(R.string.button_text_save), new UserLowClickListener(this, 0))
                .setNegativeButton(getString(R.string.button_text_cancel), IndexedClickListener.USER_LOW_FIRST)
                .setLoggingText(getString(R.string.dex_alerts_notify_me_below))
                .setTitle(getString(R.string.dex_alerts_notify_me_below))
                .show();
    }

    public void onClickRepeat(View view) {
        new DexDialogBuilder(this)
                .setContentLayout(R.layout.dialog_time_duration, new UserLowDialogListener(this, 1))
                .setPositiveButton(getString(R.string.button_text_save), new UserLowClickListener(this, 1))
                .setNegativeButton(getString(R.string.button_text_cancel), IndexedClickListener.USER_LOW_SECOND)
                .setLoggingText(getString(R.string.dex_alerts_repeat))
                .setTitle(getString(R.string.dex_alerts_repeat))
                .show();
    }

    public void onClickSound(View view) {
        SoundPickerHelper picker = new SoundPickerHelper(this);
        picker.setOnDismissListener(new UserLowDialogListener(this, 0));
        picker.show(AlertKind.UserSelectLowGlucose, m_alertScheduleIndex, m_settings.getAlertSound());
    }

    /** Fills the level dialog, the current level selected. */
    public static void onDialogPrimary(UserLowAlertSettingsActivity activity, View view) {
        ((TextView) view.findViewById(R.id.units)).setText(MmolUtil.getLocalizedEgvUnits());
        ((TextView) view.findViewById(R.id.empty)).setText(MmolUtil.getLocalizedEgvUnits());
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

    /** Fills the repeat dialog, the current repeat time selected. */
    public static void onDialogSecondary(UserLowAlertSettingsActivity activity, View view) {
        UrgentLowSoonAlertSettingsActivity.RepeatTimePicker.configure(view, activity.m_hourValues,
                activity.m_minuteValues, activity.m_settings.getRepeatTime().getTotalMinutes());
    }

    /** The level dialog's Save. */
    public static void onPrimaryClick(UserLowAlertSettingsActivity activity, View button) {
        NumberPicker numberPicker = (NumberPicker) button.getRootView().findViewById(R.id.number_picker);
        int threshold = activity.m_thresholdValues[numberPicker.getValue()];
        activity.saveSettings(new UserAlertProperties.Builder(activity.m_settings).setThreshold(threshold).build());
    }

    /** The repeat dialog's Save. */
    public static void onSecondaryClick(UserLowAlertSettingsActivity activity, View button) {
        activity.saveSettings(new UserAlertProperties.Builder(activity.m_settings)
                .setRepeatTime(UrgentLowSoonAlertSettingsActivity.RepeatTimePicker.read(button,
                        activity.m_hourValues, activity.m_minuteValues))
                .build());
    }

    /** The level dialog's Cancel: nothing changes. */
    public static void onFirstViewClick(View view) {
    }

    /** The repeat dialog's Cancel: nothing changes. */
    public static void onSecondViewClick(View view) {
    }

    public static void onEnabledChanged(UserLowAlertSettingsActivity activity, CompoundButton button, boolean isChecked) {
        if (activity.m_settings == null) {
            activity.loadSettings();
        }
        if (isChecked != activity.m_settings.isEnabled()) {
            activity.saveSettings(new UserAlertProperties.Builder(activity.m_settings).setIsEnabled(isChecked).build());
        }
    }

    public static void reloadSettings(UserLowAlertSettingsActivity activity) {
        activity.loadSettings();
    }
}
