package com.fendaria.cgm.activities.alertsettings.alertschedule;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.SettingsUpdatedEventHandler;
import com.fendaria.cgm.model.DexAlertSchedule;

import java.util.concurrent.TimeUnit;

import app.util.SeedCipherState;
import app.util.TimeFormatUtils;

public class AlertScheduleEditTimeActivity extends AlertScheduleEditBaseActivity {

    public TimePickerDialog.OnTimeSetListener m_startTimePickerListener = new AlertScheduleTimeSetListener(this, 0);
    public TimePickerDialog.OnTimeSetListener m_endTimePickerListener = new AlertScheduleTimeSetListener(this, 1);

    public static void onStartTimeSet(AlertScheduleEditTimeActivity activity, TimePicker picker, int hour, int min) {
        activity.applyStartTime(picker, hour, min);
    }

    public static void onEndTimeSet(AlertScheduleEditTimeActivity activity, TimePicker picker, int hour, int min) {
        activity.applyEndTime(picker, hour, min);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_time_settings);
        setupToolbar(R.string.schedule_time);
        findViewById(R.id.dualButtonLayout).setVisibility(View.GONE);
        updateTimeText();
    }

    /**
     * Listener for start time button,to open the time picker dialog
     *
     * @param v The view for which this method is invoked.
     */
    public void onClickStartDatePicker(final View v) {
        final long startTime = this.getAlertSchedule().getStartTime();
        final TimeUnit seconds = TimeUnit.SECONDS;
        final int hours = (int) seconds.toHours(startTime);
        final int min = (int) (seconds.toMinutes(startTime) % TimeUnit.HOURS.toMinutes(1));
        final boolean is24HourFormat = DateFormat.is24HourFormat(this);

        new TimePickerDialog(this, m_startTimePickerListener, hours, min, is24HourFormat).show();
    }

    /**
     * Listener for stop time button,to open the time picker dialog
     *
     * @param v The view for which this method is invoked.
     */
    public void onClickEndDatePicker(final View v) {
        final long endTime = this.getAlertSchedule().getEndTime();
        final TimeUnit seconds = TimeUnit.SECONDS;
        final int hours = (int) seconds.toHours(endTime);
        final int min = (int) (seconds.toMinutes(endTime) % TimeUnit.HOURS.toMinutes(1));
        final boolean is24HourFormat = DateFormat.is24HourFormat(this);

        new TimePickerDialog(this, m_endTimePickerListener, hours, min, is24HourFormat).show();
    }

    /**
     * Callback when time is set by the user for start time of the alert schedule.
     *
     * @param hour0f24 0-23, denotes the user's time.
     * @param min      The user's minute selection
     */
    private void applyStartTime(final TimePicker view, final int hour0f24, final int min) {
        final long startTimeInSeconds = TimeUnit.HOURS.toSeconds(hour0f24) + TimeUnit.MINUTES.toSeconds(min);
        final DexAlertSchedule.Builder alertScheduleBuilder = new DexAlertSchedule.Builder(getAlertSchedule());
        alertScheduleBuilder.setStartTime(startTimeInSeconds);
        saveAlertSchedule(alertScheduleBuilder.build());
        updateTimeText();
    }

    /**
     * Callback when time is set by the user for end time of the alert schedule.
     *
     * @param hour0f24 0-23, denotes the user's time.
     * @param min      The user's minute selection
     */
    private void applyEndTime(final TimePicker view, final int hour0f24, final int min) {
        final long endTimeInSeconds = TimeUnit.HOURS.toSeconds(hour0f24) + TimeUnit.MINUTES.toSeconds(min);
        final DexAlertSchedule.Builder alertScheduleBuilder = new DexAlertSchedule.Builder(getAlertSchedule());
        alertScheduleBuilder.setEndTime(endTimeInSeconds);
        saveAlertSchedule(alertScheduleBuilder.build());
        updateTimeText();
    }

    private void updateTimeText() {
        final String startTime = TimeFormatUtils.formatTimeOfDay(this, getAlertSchedule().getStartTime());
        ((EditText) findViewById(R.id.id_start_time_picker)).setHint(startTime);
        final String endTime = TimeFormatUtils.formatTimeOfDay(this, getAlertSchedule().getEndTime());
        ((EditText) findViewById(R.id.id_stop_time_picker)).setHint(endTime);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SettingsUpdatedEventHandler.onSettingsUpdated();
    }

    // Indexed static entry point for the time set callbacks
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.seed())) {
            case 6:
                onStartTimeSet((AlertScheduleEditTimeActivity) os[0], (TimePicker) os[1], (Integer) os[2], (Integer) os[3]);
                break;
            case 7:
                onEndTimeSet((AlertScheduleEditTimeActivity) os[0], (TimePicker) os[1], (Integer) os[2], (Integer) os[3]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Indexed entry point; unknown indices are passed on to the base class
    @Override
    public Object dispatch(int i, Object... os) {
        int index = i % (0xc90034ea ^ SeedCipherState.seed());
        switch (index) {
            case 1:
                onClickEndDatePicker((View) os[0]);
                return null;
            case 2:
                onClickStartDatePicker((View) os[0]);
                return null;
            case 8:
                applyStartTime((TimePicker) os[0], (Integer) os[1], (Integer) os[2]);
                return null;
            case 9:
                applyEndTime((TimePicker) os[0], (Integer) os[1], (Integer) os[2]);
                return null;
            case 10:
                updateTimeText();
                return null;
            case 11:
                onCreate((Bundle) os[0]);
                return null;
            case 12:
                onPause();
                return null;
            default:
                return super.dispatch(index, os);
        }
    }
}
