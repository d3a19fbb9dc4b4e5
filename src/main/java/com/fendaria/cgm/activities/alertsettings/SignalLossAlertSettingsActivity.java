/*
 * Screen for the no-data (signal loss) alert of alert schedule 0, with an on/off switch, a repeat
 * duration dialog and a sound picker. Each change builds a new UserAlertProperties from m_settings
 * with its Builder, then saveSettings writes it to the CGM provider and loadSettings reads it back
 * into the views. saveSettings also copies the enabled flag, threshold and sound into schedule 1's
 * no-data settings when that schedule exists. The current hour and minute fields are shared state:
 * onResume seeds them from the stored repeat time, the dialog setup fills the pickers from them,
 * and the Save button overwrites them from the pickers.
 */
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

import app.util.CgmService2;
import app.util.TimeSpan;

public class SignalLossAlertSettingsActivity extends DexBaseActivity {

    /**
     * Picker choices: hours 0 to 4, a minute list used when the hour is 0 and an alternate minute
     * list used for hours 1 and up. Each picker value is an index into these arrays, not the
     * minutes themselves.
     */
    public int[] m_hourValues;
    public int[] m_minuteValues;
    public int[] m_minuteAlternateValues;

    public UserAlertProperties m_settings;
    public DexListSwitchView m_switchView;
    public DexListNavView m_repeatTimeView;
    public DexListNavView m_soundView;

    /**
     * Hour and minute shown when the duration dialog opens. They are set from the stored repeat
     * time in onResume and from the pickers on save.
     */
    public int m_currentHourValue = 0;
    public int m_currentMinuteValue = 0;

    /**
     * These static forwarders let the listener classes reach private instance methods.
     * onSaveDurationDialog is reached through ActivityClickListener index 3, and
     * onCancelDurationDialog through IndexedClickListener.SIGNAL_LOSS.
     */
    public static void onSwitchCallback(SignalLossAlertSettingsActivity activity, CompoundButton button, boolean isChecked) {
        activity.onSwitchChanged(button, isChecked);
    }

    public static void reloadSettings(SignalLossAlertSettingsActivity activity) {
        activity.loadSettings();
    }

    public static void onCancelDurationDialog(View view) {
        ignoreCancelledDurationDialog(view);
    }

    public static void onSaveDurationDialog(SignalLossAlertSettingsActivity activity, View view) {
        activity.saveDurationFromPickers(view);
    }

    public static void setupDurationDialog(SignalLossAlertSettingsActivity activity, View view) {
        activity.fillDurationPickers(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_loss_alert_settings);

        setupToolbar(R.string.signal_loss_alert_text);

        m_hourValues = new int[]{0, 1, 2, 3, 4};
        m_minuteValues = getResources().getIntArray(R.array.time_duration_minute_values_20x5_no_0);
        m_minuteAlternateValues = getResources().getIntArray(R.array.time_duration_minute_values_5x5);

        m_switchView = (DexListSwitchView)findViewById(R.id.id_signal_loss_alert_cell);
        m_repeatTimeView = (DexListNavView)findViewById(R.id.id_for_more_then_cell);
        m_soundView = (DexListNavView)findViewById(R.id.id_sound_cell);

        m_switchView.setSwitchCallback(this::onSwitchChanged);
    }
    
    @Override
    protected void onResume() {
        super.onResume();

        // loadSettings must run first, because setCurrentRepeatDefaults reads m_settings.
        loadSettings();
        setCurrentRepeatDefaults();
    }
    private void loadSettings() {
        // Always schedule 0. Schedule 1 is only written as a copy in saveSettings.
        m_settings = ActivitiesConnections.instance().getCGMProvider()
                .getAlertSettings(0).getNoData();

        m_switchView.setSwitchChecked(m_settings.isEnabled());
        m_repeatTimeView.setEndText(CustomViewUtil.formatAlertRepeatValue(this, m_settings.getRepeatTime().getTotalMinutes()));
        m_soundView.setEndText(getString(SoundHelper.getAlertSoundId(m_settings.getAlertSound())));

    }
    /**
     * The dialog's Save button runs saveDurationFromPickers on this activity, and its Cancel
     * button runs a no-op, so cancelling leaves the settings untouched.
     */
    public void onClickNotifyForMoreThan(View view) {
        DexDialogBuilder dialogBuilder = new DexDialogBuilder(SignalLossAlertSettingsActivity.this).setContentLayout(R.layout.dialog_time_duration, new SignalLossDialogListener(this));

        dialogBuilder
            .setPositiveButton(getString(R.string.button_text_save), new ActivityClickListener(this, 3))
            .setNegativeButton(getString(R.string.button_text_cancel), IndexedClickListener.SIGNAL_LOSS)
            .setLoggingText(getString(R.string.dex_alerts_for_more_than))
            .setTitle(getString(R.string.dex_alerts_for_more_than))
            .show();
    }

    public void onClickSound(View view) {
        SoundPickerHelper helper = new SoundPickerHelper(this);
        helper.setOnDismissListener(new SignalLossDialogListener(this));
        // The picker is opened for schedule 0 with the current sound. Its dismissal goes to the
        // same SignalLossDialogListener type used by the duration dialog.
        helper.show(AlertKind.OutOfRange, 0, m_settings.getAlertSound());
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Guards a switch callback that arrives before onResume has loaded the settings.
        if(m_settings == null){
            loadSettings();
        }
        // A save happens only when the reported state differs from the stored one, so a callback
        // that reports the already-stored state writes nothing. The new value is read from the
        // switch view, not from isChecked.
        if(isChecked != m_settings.isEnabled()) {
            m_settings = new UserAlertProperties.Builder(m_settings).setIsEnabled(m_switchView.isSwitchChecked()).build();
            saveSettings();
            loadSettings();
        }

    }
    // nothing to do when the duration dialog is cancelled
    private static void ignoreCancelledDurationDialog(View view) {
    }
    private void updateDuration(int hour, int minute){
        // For example, hour 1 and minute 15 give 75 minutes. Hour 0 and minute 0 give 0, which
        // disables the alert and stores a 20-minute repeat time instead of zero.
        TimeSpan repeatTime = TimeSpan.fromMinutes((hour*60) + minute);

        //if the duration was set to 0 then also turn off the alert
        boolean isEnabled = repeatTime.getTotalMinutes() != 0 ? m_settings.isEnabled() : false;
        m_settings = new UserAlertProperties.Builder(m_settings)
                .setIsEnabled(isEnabled)
                .setRepeatTime(repeatTime.getTotalMinutes() == 0 ? TimeSpan.fromMinutes(20) : repeatTime).build();

        saveSettings();
        loadSettings();
    }

    private void setCurrentRepeatDefaults() {

        // For example, 75 minutes sets hour 1 and minute 15. A field is assigned only when its
        // part is nonzero; otherwise it keeps its earlier value.
        int repeatTotalMinutes = m_settings.getRepeatTime().getTotalMinutes();


        if(repeatTotalMinutes >= 60) {
            m_currentHourValue = repeatTotalMinutes/60;
        }

        if(repeatTotalMinutes % 60 > 0) {
            m_currentMinuteValue = repeatTotalMinutes % 60;
        }

    }

    // also copies the no-data settings into the second alert schedule when one exists
    private void saveSettings() {
        CgmService2 cgmProvider = ActivitiesConnections.instance().getCGMProvider();
        cgmProvider.updateAlertSettings(m_settings);
        // For schedule 1, only the enabled flag, threshold and sound are copied from schedule 0,
        // read back from the provider after the update. Schedule 1's repeat time is left as it
        // was.
        if(cgmProvider.getAlertSchedule(1) != null) {
            setSignalLossAlertProperties(cgmProvider.getAlertSettings(1).getNoData(),
                    cgmProvider.getAlertSettings(0).getNoData(), cgmProvider);
        }
        SettingsUpdatedEventHandler.onSettingsUpdated();
    }

    private void setSignalLossAlertProperties(UserAlertProperties targetProperties, UserAlertProperties sourceProperties,
            CgmService2 cgmProvider) {
        cgmProvider.updateAlertSettings(new UserAlertProperties.Builder(targetProperties)
                .setIsEnabled(sourceProperties.isEnabled()).setThreshold(sourceProperties.getThreshold())
                .setAlertSound(sourceProperties.getAlertSound()).build());
    }

    private void saveDurationFromPickers(View view) {
        // The view is the dialog's button, so the pickers are found from its root view.
        final View rootView = view.getRootView();

        final NumberPicker hourView = (NumberPicker) rootView.findViewById(R.id.hour_picker);
        m_currentHourValue = m_hourValues[hourView.getValue()];

        final NumberPicker minutePicker = (NumberPicker) rootView.findViewById(R.id.minute_picker);
        final NumberPicker minutePicker2 = (NumberPicker) rootView.findViewById(R.id.minute_picker2);

        // The minute picker in use depends on the hour: at hour 0 the value comes from
        // minute_picker and m_minuteValues, otherwise from minute_picker2 and
        // m_minuteAlternateValues.
        if(m_currentHourValue == 0) {
            m_currentMinuteValue = m_minuteValues[minutePicker.getValue()];
        }
        else {
            m_currentMinuteValue = m_minuteAlternateValues[minutePicker2.getValue()];
        }

        updateDuration(m_currentHourValue, m_currentMinuteValue);
    }

    // fills the duration dialog's pickers with the current values
    private void fillDurationPickers(View view) {
        // The hour picker is set up as the master. The two minute pickers are its slave, given
        // both minute lists and the largest hour value (4), with the current hour and minute as
        // starting values.
        AlertsNumberPickerUtil setupSpinner = new AlertsNumberPickerUtil();
        setupSpinner.configureMaster(view, R.id.hour_picker, m_hourValues, m_currentHourValue, AlertsNumberPickerUtil.NumberSystem.Default);

        setupSpinner.configureSlave(view, R.id.minute_picker, R.id.minute_picker2, m_minuteValues, true,
                m_hourValues[m_hourValues.length - 1], m_currentMinuteValue, 1, m_minuteAlternateValues);
    }

}
