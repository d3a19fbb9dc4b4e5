package com.fendaria.cgm.activities.alertsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.controls.CustomViewUtil;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

import app.util.TimeSpan;

/**
 * The urgent low soon alert of one alert schedule: on or off, how often it repeats and its sound.
 */
public class UrgentLowSoonAlertSettingsActivity extends DexBaseActivity {
    public int m_alertScheduleIndex;
    public UserAlertProperties m_settings;
    public int[] m_hourValues;
    public int[] m_minuteValues;
    public DexListSwitchView m_switchView;
    public DexListNavView m_repeatView;
    public DexListNavView m_soundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urgent_low_soon_alert_settings);
        setupToolbar(R.string.urgent_low_soon_alert);
        m_alertScheduleIndex = AlertsActivity.getAlertScheduleIndex(getIntent());
        m_hourValues = getResources().getIntArray(R.array.time_duration_hour_values);
        m_minuteValues = getResources().getIntArray(R.array.time_duration_minute_values_5x5);
        m_switchView = (DexListSwitchView) findViewById(R.id.id_urgent_low_soon_alert_cell);
        m_repeatView = (DexListNavView) findViewById(R.id.id_repeat_cell);
        m_soundView = (DexListNavView) findViewById(R.id.id_sound_cell);
        m_switchView.setSwitchCallback(new AlertSettingsSwitchListener(this, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSettings();
    }

    private void loadSettings() {
        m_settings = ActivitiesConnections.instance().getCGMProvider()
                .getAlertSettings(m_alertScheduleIndex).getUrgentLowSoon();
        m_switchView.setSwitchChecked(m_settings.isEnabled());
        m_repeatView.setEndText(CustomViewUtil.formatAlertRepeatValue(this, m_settings.getRepeatTime().getTotalMinutes()));
        m_soundView.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));
    }

    private void saveSettings(UserAlertProperties settings) {
        m_settings = settings;
        ActivitiesConnections.instance().getCGMProvider().updateAlertSettings(settings);
        SettingsUpdatedEventHandler.onSettingsUpdated();
        loadSettings();
    }

    public void onClickRepeat(View view) {
        new DexDialogBuilder(this)
                .setContentLayout(R.layout.dialog_time_duration, new UrgentLowSoonDialogListener(this))
                .setPositiveButton(getString(R.string.button_text_save), new ActivityClickListener(this, 4))
                .setNegativeButton(getString(R.string.button_text_cancel), IndexedClickListener.URGENT_LOW_SOON)
                .setLoggingText(getString(R.string.dex_alerts_repeat))
                .setTitle(getString(R.string.dex_alerts_repeat))
                .show();
    }

    public void onClickSound(View view) {
        SoundPickerHelper picker = new SoundPickerHelper(this);
        picker.setOnDismissListener(new UrgentLowSoonDialogListener(this));
        picker.show(AlertKind.UrgentLowSoonGlucose, m_alertScheduleIndex, m_settings.getAlertSound());
    }

    /** Fills the repeat dialog with hours and minutes, the current repeat time selected. */
    public static void onDialogLayout(UrgentLowSoonAlertSettingsActivity activity, View view) {
        RepeatTimePicker.configure(view, activity.m_hourValues, activity.m_minuteValues,
                activity.m_settings.getRepeatTime().getTotalMinutes());
    }

    /** The repeat dialog's Save. */
    public static void onBoundViewClick(UrgentLowSoonAlertSettingsActivity activity, View view) {
        TimeSpan repeatTime = RepeatTimePicker.read(view, activity.m_hourValues, activity.m_minuteValues);
        activity.saveSettings(new UserAlertProperties.Builder(activity.m_settings).setRepeatTime(repeatTime).build());
    }

    /** The repeat dialog's Cancel: nothing changes. */
    public static void onViewClick(View view) {
    }

    public static void onEnabledChanged(UrgentLowSoonAlertSettingsActivity activity, CompoundButton button, boolean isChecked) {
        if (activity.m_settings == null) {
            activity.loadSettings();
        }
        if (isChecked != activity.m_settings.isEnabled()) {
            activity.saveSettings(new UserAlertProperties.Builder(activity.m_settings).setIsEnabled(isChecked).build());
        }
    }

    public static void reloadSettings(UrgentLowSoonAlertSettingsActivity activity) {
        activity.loadSettings();
    }

    /**
     * The repeat dialog (R.layout.dialog_time_duration) of the alert screens: hours beside minutes,
     * zero for both meaning that the alert does not repeat.
     */
    static final class RepeatTimePicker {
        private RepeatTimePicker() {
        }

        static void configure(View view, int[] hourValues, int[] minuteValues, int repeatMinutes) {
            AlertsNumberPickerUtil pickerUtil = new AlertsNumberPickerUtil();
            pickerUtil.configureMaster(view, R.id.hour_picker, hourValues, repeatMinutes / 60,
                    AlertsNumberPickerUtil.NumberSystem.Default);
            pickerUtil.configureSlave(view, R.id.minute_picker, R.id.minute_picker2, minuteValues, false,
                    hourValues[hourValues.length - 1], repeatMinutes % 60, 1, minuteValues);
            view.findViewById(R.id.minute_picker2).setVisibility(View.GONE);
        }

        static TimeSpan read(View view, int[] hourValues, int[] minuteValues) {
            View root = view.getRootView();
            int hours = hourValues[((NumberPicker) root.findViewById(R.id.hour_picker)).getValue()];
            int minutes = minuteValues[((NumberPicker) root.findViewById(R.id.minute_picker)).getValue()];
            return TimeSpan.fromMinutes(hours * 60 + minutes);
        }
    }
}
