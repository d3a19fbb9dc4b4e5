/*
 * Lets one listener class serve both time pickers. The mode fixed at construction sends each
 * picked hour and minute to either the activity's start-time handler or its end-time handler.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.util.SeedCipherState;

public final class AlertScheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    // 0 selects the start time, anything else the end time
    public final int mode;
    public final AlertScheduleEditTimeActivity activity;

    public AlertScheduleTimeSetListener(AlertScheduleEditTimeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timepicker, int hour, int min) {
        // Mode 0 means start time; 1, or any other value, means end time.
        switch (mode) {
            case 0:
                AlertScheduleEditTimeActivity.onStartTimeSet(activity, timepicker, hour, min);
                return;
            default:
                AlertScheduleEditTimeActivity.onEndTimeSet(activity, timepicker, hour, min);
        }
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.seed())) {
            // Only this reduced index runs onTimeSet; every other index does nothing and returns
            // null.
            case 3168:
                onTimeSet((TimePicker) os[0], (Integer) os[1], (Integer) os[2]);
                return null;
            default:
                return null;
        }
    }
}
