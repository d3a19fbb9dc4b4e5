/*
 * Shows and edits one alert schedule's urgent low soon alert: its on/off state, repeat interval
 * and sound. Only the hour and minute arrays are loaded, because this screen has the repeat dialog
 * but no level dialog. The base class loads the properties on each resume. The repeat dialog's
 * Save and the switch each store one changed property and then reload.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.activities.controls.CustomViewUtil;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The urgent low soon alert of one alert schedule: on or off, how often it repeats and its sound.
 */
public class UrgentLowSoonAlertSettingsActivity extends UserAlertSettingsActivity {
    public DexListSwitchView m_switchView;
    public DexListNavView m_repeatView;
    public DexListNavView m_soundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urgent_low_soon_alert_settings);
        setupToolbar(R.string.urgent_low_soon_alert);
        // Hour and minute lists for the repeat dialog; saveRepeatTime turns the two picker
        // positions back into minutes through these same arrays.
        m_hourValues = getResources().getIntArray(R.array.time_duration_hour_values);
        m_minuteValues = getResources().getIntArray(R.array.time_duration_minute_values_5x5);
        m_switchView = (DexListSwitchView) findViewById(R.id.id_urgent_low_soon_alert_cell);
        m_repeatView = (DexListNavView) findViewById(R.id.id_repeat_cell);
        m_soundView = (DexListNavView) findViewById(R.id.id_sound_cell);
        m_switchView.setSwitchCallback(new AlertSettingsSwitchListener(this, 4));
    }

    @Override
    protected UserAlertProperties selectSettings(AlertSettings alertSettings) {
        return alertSettings.getUrgentLowSoon();
    }

    @Override
    protected void showSettings() {
        m_switchView.setSwitchChecked(m_settings.isEnabled());
        // The repeat time is passed as whole minutes, for example 90 for one hour and thirty
        // minutes.
        m_repeatView.setEndText(CustomViewUtil.formatAlertRepeatValue(this, m_settings.getRepeatTime().getTotalMinutes()));
        m_soundView.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));
    }

    public void onClickRepeat(View view) {
        // Following showDialog's parameters, the dialog listener fills the time duration layout,
        // ActivityClickListener is Save and IndexedClickListener.URGENT_LOW_SOON is Cancel.
        showDialog(R.layout.dialog_time_duration, new UrgentLowSoonDialogListener(this), new ActivityClickListener(this, 4),
                IndexedClickListener.URGENT_LOW_SOON, R.string.dex_alerts_repeat);
    }

    public void onClickSound(View view) {
        SoundPickerHelper picker = new SoundPickerHelper(this);
        picker.setOnDismissListener(new UrgentLowSoonDialogListener(this));
        // The urgent low soon alert kind and this schedule's index select which sound setting the
        // picker works on.
        picker.show(AlertKind.UrgentLowSoonGlucose, m_alertScheduleIndex, m_settings.getAlertSound());
    }

    /** Fills the repeat dialog with hours and minutes, the current repeat time selected. */
    public static void onDialogLayout(UrgentLowSoonAlertSettingsActivity activity, View view) {
        activity.fillRepeatDialog(view);
    }

    /** The repeat dialog's Save. */
    public static void onBoundViewClick(UrgentLowSoonAlertSettingsActivity activity, View view) {
        // Reads both pickers, stores hours times 60 plus minutes, then reloads the screen.
        activity.saveRepeatTime(view);
    }

    /** The repeat dialog's Cancel: nothing changes. */
    public static void onViewClick(View view) {
    }

    public static void onEnabledChanged(UrgentLowSoonAlertSettingsActivity activity, CompoundButton button, boolean isChecked) {
        // Stores the switch state only if it differs from the loaded one.
        activity.setEnabled(isChecked);
    }

    public static void reloadSettings(UrgentLowSoonAlertSettingsActivity activity) {
        // Rereads from the provider and redraws the switch, repeat and sound cells.
        activity.loadSettings();
    }
}
