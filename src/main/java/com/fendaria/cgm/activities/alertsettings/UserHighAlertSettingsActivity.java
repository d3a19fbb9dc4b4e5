/*
 * Shows and edits one alert schedule's high alert. It loads the high alert level list and the hour
 * and minute lists in onCreate, because its level dialog and repeat dialog both come from the base
 * class and read those arrays. The base loads the properties on each resume. Each dialog's Save
 * and the switch store one changed property and then reload.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.controls.CustomViewUtil;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The high alert of one alert schedule: on or off, the level it alerts above (the primary
 * dialog), how often it repeats (the secondary dialog) and its sound.
 */
public class UserHighAlertSettingsActivity extends UserAlertSettingsActivity {
    public DexListSwitchView m_switchView;
    public DexListNavView m_thresholdView;
    public DexListNavView m_repeatView;
    public DexListNavView m_soundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_high_alert_settings);
        setupToolbar(R.string.high_alert_text);
        // High alert levels in mg/dL; saveLevel stores the entry at the picker's position.
        m_thresholdValues = getResources().getIntArray(R.array.high_alert_mgdl_values);
        m_hourValues = getResources().getIntArray(R.array.time_duration_hour_values);
        m_minuteValues = getResources().getIntArray(R.array.time_duration_minute_values_5x5);
        m_switchView = (DexListSwitchView) findViewById(R.id.id_high_alert_cell);
        m_thresholdView = (DexListNavView) findViewById(R.id.id_notify_me_above_cell);
        m_repeatView = (DexListNavView) findViewById(R.id.id_repeat_cell);
        m_soundView = (DexListNavView) findViewById(R.id.id_sound_cell);
        m_switchView.setSwitchCallback(new AlertSettingsSwitchListener(this, 5));
    }

    @Override
    protected UserAlertProperties selectSettings(AlertSettings alertSettings) {
        return alertSettings.getUserHigh();
    }

    @Override
    protected void showSettings() {
        m_switchView.setSwitchChecked(m_settings.isEnabled());
        // The threshold is converted to the user's units and followed by the unit name.
        m_thresholdView.setEndText(MmolUtil.getLocalizedEgv(m_settings.getThreshold()) + " " + MmolUtil.getLocalizedEgvUnits());
        m_repeatView.setEndText(CustomViewUtil.formatAlertRepeatValue(this, m_settings.getRepeatTime().getTotalMinutes()));
        m_soundView.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));
    }

    public void onClickNotifyMeAbove(View view) {
        // Following showDialog's parameters, the dialog listener fills the layout, the click
        // listener is Save and IndexedClickListener.USER_HIGH_FIRST is Cancel; the repeat dialog
        // below uses the same pair built with 1.
        showDialog(R.layout.dialog_alerts_notify_me, new UserHighDialogListener(this, 0), new UserHighClickListener(this, 0),
                IndexedClickListener.USER_HIGH_FIRST, R.string.dex_alerts_notify_me_above);
    }

    public void onClickRepeat(View view) {
        showDialog(R.layout.dialog_time_duration, new UserHighDialogListener(this, 1), new UserHighClickListener(this, 1),
                IndexedClickListener.USER_HIGH_SECOND, R.string.dex_alerts_repeat);
    }

    public void onClickSound(View view) {
        SoundPickerHelper picker = new SoundPickerHelper(this);
        // The listener built for the level dialog also serves as the picker's dismiss listener.
        picker.setOnDismissListener(new UserHighDialogListener(this, 0));
        // The high glucose alert kind and this schedule's index select which sound setting the
        // picker changes.
        picker.show(AlertKind.UserSelectHighGlucose, m_alertScheduleIndex, m_settings.getAlertSound());
    }

    public static void onDialogPrimary(UserHighAlertSettingsActivity activity, View view) {
        // Unlike the rate screens, the units carry no per-minute suffix.
        activity.fillLevelDialog(view, MmolUtil.getLocalizedEgvUnits());
    }

    public static void onDialogSecondary(UserHighAlertSettingsActivity activity, View view) {
        activity.fillRepeatDialog(view);
    }

    public static void onPrimaryClick(UserHighAlertSettingsActivity activity, View button) {
        // Stores the picked level as the threshold and redraws the cells.
        activity.saveLevel(button);
    }

    public static void onSecondaryClick(UserHighAlertSettingsActivity activity, View button) {
        // Stores hours times 60 plus minutes from the two pickers and redraws the cells.
        activity.saveRepeatTime(button);
    }

    /** The level dialog's Cancel: nothing changes. */
    public static void onFirstViewClick(View view) {
    }

    /** The repeat dialog's Cancel: nothing changes. */
    public static void onSecondViewClick(View view) {
    }

    public static void onEnabledChanged(UserHighAlertSettingsActivity activity, CompoundButton button, boolean isChecked) {
        // A switch that already matches the stored state writes nothing.
        activity.setEnabled(isChecked);
    }

    public static void reloadSettings(UserHighAlertSettingsActivity activity) {
        // Reloads from the provider and redraws all four cells.
        activity.loadSettings();
    }
}
