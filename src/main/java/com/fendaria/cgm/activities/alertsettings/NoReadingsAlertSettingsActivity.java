/*
 * Shows and edits one alert schedule's no readings alert, which has only an on/off switch and a
 * sound. The base class loads the properties on each resume. A switch change saves through
 * setEnabled, and closing the sound picker reloads, so the sound cell shows what is stored at that
 * point.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SoundHelper;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * The no readings alert of one alert schedule: on or off and its sound.
 */
public class NoReadingsAlertSettingsActivity extends UserAlertSettingsActivity {
    public DexListSwitchView m_switchView;
    public DexListNavView m_soundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_readings_alert_settings);
        setupToolbar(R.string.no_readings_alert_text);
        // The cells are looked up after setContentView and before onResume's first showSettings
        // uses them.
        m_switchView = (DexListSwitchView) findViewById(R.id.id_no_readings_alert_cell);
        m_soundView = (DexListNavView) findViewById(R.id.id_sound_cell);
        m_switchView.setSwitchCallback(new AlertSettingsSwitchListener(this, 1));
    }

    @Override
    protected UserAlertProperties selectSettings(AlertSettings alertSettings) {
        return alertSettings.getNoReading();
    }

    @Override
    protected void showSettings() {
        m_switchView.setSwitchChecked(m_settings.isEnabled());
        m_soundView.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));
    }

    public void onClickSound(View view) {
        SoundPickerHelper picker = new SoundPickerHelper(this);
        // When the picker is dismissed, the lambda rereads the settings from the provider instead
        // of relying on m_settings.
        picker.setOnDismissListener(() -> onSoundPickerDismissed(this));
        // The no readings alert kind and this schedule's index tell the picker which sound setting
        // it works on.
        picker.show(AlertKind.NoReadings, m_alertScheduleIndex, m_settings.getAlertSound());
    }

    public static void onSoundPickerDismissed(NoReadingsAlertSettingsActivity activity) {
        activity.loadSettings();
    }

    public static void onEnabledChanged(NoReadingsAlertSettingsActivity activity, CompoundButton button, boolean isChecked) {
        // Nothing is written when isChecked already matches the stored state.
        activity.setEnabled(isChecked);
    }
}
