/*
 * Shared logic for the alert settings screens. A subclass sets its layout and value arrays in
 * onCreate and implements selectSettings and showSettings. This base reads the schedule index from
 * the intent and reloads on every resume. On each change it copies m_settings with one property
 * changed, stores the copy through the CGM provider, announces the update and reloads. The dialogs
 * map picker positions to values through m_thresholdValues, m_hourValues and m_minuteValues, so a
 * subclass must set whichever arrays its dialogs use.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;

import app.util.TimeSpan;

/**
 * What the screens of one alert of one alert schedule share: loading and saving that alert's
 * properties, its on/off switch, the level dialog (a number picker over m_thresholdValues) and the
 * repeat dialog (R.layout.dialog_time_duration: hours beside minutes, zero for both meaning that
 * the alert does not repeat).
 */
public abstract class UserAlertSettingsActivity extends DexBaseActivity {
    /**
     * The alert schedule whose settings this screen edits, read from the launching intent.
     */
    public int m_alertScheduleIndex;
    /**
     * Null until the first loadSettings; after every save it is replaced by what the provider
     * returns.
     */
    public UserAlertProperties m_settings;
    public int[] m_thresholdValues;
    public int[] m_hourValues;
    public int[] m_minuteValues;

    /** This screen's alert among the alert schedule's settings. */
    protected abstract UserAlertProperties selectSettings(AlertSettings alertSettings);

    /** Shows m_settings in the screen's cells. */
    protected abstract void showSettings();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the subclass's onCreate continues, so it is set by the time any load runs.
        m_alertScheduleIndex = AlertsActivity.getAlertScheduleIndex(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on each resume keeps the screen current with changes made while it was in the
        // background.
        loadSettings();
    }

    void loadSettings() {
        // The whole schedule's settings are fetched, and the subclass picks out its own alert.
        m_settings = selectSettings(ActivitiesConnections.instance().getCGMProvider()
                .getAlertSettings(m_alertScheduleIndex));
        showSettings();
    }

    void saveSettings(UserAlertProperties settings) {
        // Set first, so m_settings holds the new values even before the reload below replaces it
        // with the stored copy.
        m_settings = settings;
        ActivitiesConnections.instance().getCGMProvider().updateAlertSettings(settings);
        // The update is announced only after it is stored and before the screen reloads.
        SettingsUpdatedEventHandler.onSettingsUpdated();
        loadSettings();
    }

    void setEnabled(boolean isChecked) {
        // A switch change before the first resume finds m_settings empty, so the settings are
        // loaded first.
        if (m_settings == null) {
            loadSettings();
        }
        // The copy is built from m_settings, so only the enabled flag differs from the loaded
        // values.
        if (isChecked != m_settings.isEnabled()) {
            saveSettings(new UserAlertProperties.Builder(m_settings).setIsEnabled(isChecked).build());
        }
    }

    void showDialog(int layoutId, DexDialogBuilder.OnCustomLayout layout, View.OnClickListener save,
            View.OnClickListener cancel, int titleId) {
        // The title text also serves as the dialog's logging text.
        new DexDialogBuilder(this)
                .setContentLayout(layoutId, layout)
                .setPositiveButton(getString(R.string.button_text_save), save)
                .setNegativeButton(getString(R.string.button_text_cancel), cancel)
                .setLoggingText(getString(titleId))
                .setTitle(getString(titleId))
                .show();
    }

    /** Fills the level dialog, the current level selected. */
    void fillLevelDialog(View view, String units) {
        ((TextView) view.findViewById(R.id.units)).setText(units);
        ((TextView) view.findViewById(R.id.empty)).setText(units);
        AlertsNumberPickerUtil pickerUtil = new AlertsNumberPickerUtil();
        // In mmol mode the list and the current threshold are converted for display only;
        // saveLevel still stores from the unconverted m_thresholdValues.
        if (MmolUtil.usesMmol()) {
            pickerUtil.configureMasterMmol(view, R.id.number_picker,
                    MmolUtil.convertMgdlArrayToMmolArray(m_thresholdValues),
                    MmolUtil.convertMgdlToMmol(m_settings.getThreshold()));
        } else {
            pickerUtil.configureMaster(view, R.id.number_picker, m_thresholdValues,
                    m_settings.getThreshold(), AlertsNumberPickerUtil.NumberSystem.Western);
        }
    }

    /** The level dialog's Save: the chosen level becomes the threshold. */
    void saveLevel(View button) {
        // The button sits inside the dialog, so the picker is found from the button's root view.
        NumberPicker numberPicker = (NumberPicker) button.getRootView().findViewById(R.id.number_picker);
        // The picker's position indexes the array directly, so position 3 stores
        // m_thresholdValues[3].
        int threshold = m_thresholdValues[numberPicker.getValue()];
        saveSettings(new UserAlertProperties.Builder(m_settings).setThreshold(threshold).build());
    }

    /** Fills the repeat dialog with hours and minutes, the current repeat time selected. */
    void fillRepeatDialog(View view) {
        int repeatMinutes = m_settings.getRepeatTime().getTotalMinutes();
        AlertsNumberPickerUtil pickerUtil = new AlertsNumberPickerUtil();
        // Splits the repeat minutes into hours and leftover minutes, so 95 minutes selects 1 hour
        // and 35 minutes.
        pickerUtil.configureMaster(view, R.id.hour_picker, m_hourValues, repeatMinutes / 60,
                AlertsNumberPickerUtil.NumberSystem.Default);
        pickerUtil.configureSlave(view, R.id.minute_picker, R.id.minute_picker2, m_minuteValues, false,
                m_hourValues[m_hourValues.length - 1], repeatMinutes % 60, 1, m_minuteValues);
        // saveRepeatTime reads only R.id.minute_picker, so the second minute picker is hidden.
        view.findViewById(R.id.minute_picker2).setVisibility(View.GONE);
    }

    /** The repeat dialog's Save. */
    void saveRepeatTime(View button) {
        View root = button.getRootView();
        int hours = m_hourValues[((NumberPicker) root.findViewById(R.id.hour_picker)).getValue()];
        int minutes = m_minuteValues[((NumberPicker) root.findViewById(R.id.minute_picker)).getValue()];
        // Both picker positions index their arrays; an hour value of 1 with a minute value of 35
        // stores 95 minutes, and zero for both stores a zero-minute repeat time.
        saveSettings(new UserAlertProperties.Builder(m_settings)
                .setRepeatTime(TimeSpan.fromMinutes(hours * 60 + minutes)).build());
    }
}
