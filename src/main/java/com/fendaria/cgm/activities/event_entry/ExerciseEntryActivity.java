/*
 * Builds one exercise event from an intensity, a start time and a duration, and stores it with the
 * CGM provider once the user confirms. The intensity comes from three checkable cells. The start
 * time comes from a date picker followed by a time picker and is kept in m_calendar. The duration
 * comes from a dialog with an hours picker and a minutes picker and is kept in m_durationMinutes.
 * Each choice invalidates the options menu, so the add item is enabled only once an intensity is
 * set and the duration is above zero. onResume resets the start time to now, so a start time has
 * to be picked again after the screen resumes.
 */
package com.fendaria.cgm.activities.event_entry;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.ControlClickListener;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.controls.TimeFormatUtil;
import com.fendaria.cgm.activities.controls.ToastHelper;
import com.fendaria.cgm.activities.databinding.ActivityExerciseEntryBinding;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.UserEventSubType;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.util.SystemClock2;
import app.util.TimeChecks;
import app.util.TimeFormatter;

/**
 * The exercise event entry: the intensity, the start time and the duration of one exercise.
 */
public class ExerciseEntryActivity extends DexBaseActivity {
    /** Events older than two days before today are not shown in the event history. */
    private static final int DAYS_BACK_TO_DISPLAY = 2;
    /**
     * With six hours chosen, the value of the minutes picker is ignored, so the longest duration
     * is exactly 360 minutes.
     */
    private static final int MAX_DURATION_HOURS = 6;
    /**
     * Index and value coincide here, from 0 to 6 hours.
     */
    private static final int[] DURATION_HOURS = {0, 1, 2, 3, 4, 5, 6};
    /**
     * The minutes offered, in five-minute steps. onTertiaryClick reads the minutes picker's value
     * as an index into this array.
     */
    private static final int[] DURATION_MINUTES = {0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55};
    private static final int DATE_TIME_FORMAT_FLAGS = 32787;

    public ActivityExerciseEntryBinding m_binding;
    public UserEventSubType m_eventSubType;
    /**
     * The start time of the event. The pickers change it only when a pick is accepted, and it is
     * read when the event is built.
     */
    public Calendar m_calendar;
    public Calendar m_pickedDate;
    /**
     * Now, as of the last resume; the date picker offers no day after it.
     */
    public Calendar m_todayCalendar;
    /**
     * The duration in minutes. It stays zero until a duration is saved in the dialog, which keeps
     * the add item disabled.
     */
    public int m_durationMinutes;
    public EventsNumberPickerUtil m_pickerUtil;
    /**
     * The content of the open duration dialog; it is set when the dialog is laid out and read when
     * its save button is pressed.
     */
    public View m_durationDialogLayout;

    /**
     * The earliest day that the date picker offers: the start of the day two days before today.
     */
    public static long getMinimumDateToDisplayInCalendar() {
        // Worked example: now is Thursday 10:30. Two days back gives Tuesday 10:30, and zeroing
        // the time fields gives Tuesday 00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(SystemClock2.getCurrentSystemTime().getTimeInSeconds()));
        calendar.add(Calendar.DAY_OF_YEAR, -DAYS_BACK_TO_DISPLAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_binding = ActivityExerciseEntryBinding.inflate(getLayoutInflater());
        setContentView(m_binding.getRoot());
        setupToolbar(R.string.dex_event_entry_exercise, R.drawable.ic_close_blue);

        // Both calendars get their real time in onResume, which runs after this.
        m_calendar = Calendar.getInstance();
        m_todayCalendar = Calendar.getInstance();
        m_binding.idCell00.setText(R.string.dex_event_entry_exercise_intensity_light);
        m_binding.idCell01.setText(R.string.dex_event_entry_exercise_intensity_medium);
        m_binding.idCell02.setText(R.string.dex_event_entry_exercise_intensity_heavy);
        m_binding.idExerciseDuration.setText(R.string.dex_event_entry_exercise_duration);
        m_binding.idCell00.setOnCheckedChangeListener(new ExerciseCheckedListener(this, 0));
        m_binding.idCell01.setOnCheckedChangeListener(new ExerciseCheckedListener(this, 1));
        m_binding.idCell02.setOnCheckedChangeListener(new ExerciseCheckedListener(this, 2));
        m_binding.startTimeLayout.setOnClickListener(new ExerciseClickListener(this, 0));
        m_binding.durationLayout.setOnClickListener(new ExerciseClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calendars are set from one reading of the clock, so the picker's maximum date and
        // the default start agree.
        long now = TimeUnit.SECONDS.toMillis(SystemClock2.getCurrentSystemTime().getTimeInSeconds());
        m_calendar.setTimeInMillis(now);
        m_todayCalendar.setTimeInMillis(now);
        setDateTextView();
        setDurationTextView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The add item needs an intensity and a duration.
        menu.findItem(R.id.id_add).setEnabled(m_eventSubType != null && m_durationMinutes > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.id_add) {
            onClickAddOption();
            return true;
        }
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public static void onFirstOptionChecked(ExerciseEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        // Only a check sets the intensity. An uncheck leaves m_eventSubType as it was, so the
        // field holds the last cell checked.
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.ExerciseSubTypeLight);
        }
    }

    public static void onSecondOptionChecked(ExerciseEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.ExerciseSubTypeMedium);
        }
    }

    public static void onThirdOptionChecked(ExerciseEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.ExerciseSubTypeHeavy);
        }
    }

    private void onEventSubTypeChecked(UserEventSubType eventSubType) {
        m_eventSubType = eventSubType;
        // Rebuilding the menu makes onPrepareOptionsMenu check the add item again.
        invalidateOptionsMenu();
    }

    /** The start time row: pick the date, then the time. */
    public static void onPrimaryClick(ExerciseEntryActivity activity, View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, activity::onDateSet,
                activity.m_calendar.get(Calendar.YEAR), activity.m_calendar.get(Calendar.MONTH),
                activity.m_calendar.get(Calendar.DAY_OF_MONTH));
        // The picker allows days from the start of the day two days back up to the day of the last
        // resume, the same three days that the event history lists.
        datePickerDialog.getDatePicker().setMinDate(getMinimumDateToDisplayInCalendar());
        datePickerDialog.getDatePicker().setMaxDate(activity.m_todayCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /** The duration row: pick hours and minutes. */
    public static void onSecondaryClick(ExerciseEntryActivity activity, View view) {
        new DexDialogBuilder(activity)
                .setTitle(R.string.dex_event_entry_exercise_duration)
                .setContentLayout(R.layout.dialog_exercise_duration, new ExerciseLayoutListener(activity))
                .setPositiveButton(R.string.button_text_save, new ExerciseClickListener(activity, 2))
                .setNegativeButton(R.string.button_text_cancel, ExerciseViewClickListener.instance)
                .setCancelable()
                .show();
    }

    /** Saves the duration picked in the dialog. */
    public static void onTertiaryClick(ExerciseEntryActivity activity, View view) {
        NumberPicker minutesPicker = activity.m_durationDialogLayout.findViewById(R.id.id_minutes_picker);
        // The hours are read from the master value kept by the picker helper that onDialogLayout
        // set up for this dialog.
        int hours = activity.m_pickerUtil.m_masterPickerValue;
        // Worked example: 1 hour with the minutes picker at 3 gives DURATION_MINUTES[3] = 15 and a
        // duration of 60 + 15 = 75 minutes. With 6 hours the result is 360, whatever the minutes
        // picker shows.
        int minutes = hours == MAX_DURATION_HOURS ? 0 : DURATION_MINUTES[minutesPicker.getValue()];
        activity.m_durationMinutes = (int) TimeUnit.HOURS.toMinutes(hours) + minutes;
        activity.setDurationTextView();
        // The new duration can enable or disable the add item, so the menu is rebuilt.
        activity.invalidateOptionsMenu();
    }

    /** The cancel button of the duration dialog: the dialog closes and the duration stays. */
    public static void onViewClick(View view) {
    }

    /**
     * onTertiaryClick reads the layout and the helper stored here, so it depends on this having
     * run for the dialog that is open.
     */
    public static void onDialogLayout(ExerciseEntryActivity activity, View layout) {
        activity.m_durationDialogLayout = layout;
        activity.m_pickerUtil = new EventsNumberPickerUtil();
        // The pickers open at the saved duration. For example, 75 minutes opens at 1 hour with a
        // minutes value of 75 % 60 = 15, and zero opens at 0 and 0.
        int hours = (int) TimeUnit.MINUTES.toHours(activity.m_durationMinutes);
        activity.m_pickerUtil.configureMaster(layout, R.id.id_hours_picker, DURATION_HOURS, hours);
        activity.m_pickerUtil.configureSlave(layout, R.id.id_minutes_picker, DURATION_MINUTES, true,
                MAX_DURATION_HOURS, activity.m_durationMinutes % 60);
    }

    public static void onEventViewClick(ExerciseEntryActivity activity, UserEvent exerciseEntry, View view) {
        ActivitiesConnections.instance().getCGMProvider().setUserEvent(exerciseEntry);
        new ToastHelper(activity).showGreenCheckToast(R.string.dex_event_add_success);
        activity.finish();
    }

    private void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        // Cloning keeps the time of day of the current start while only the date changes;
        // m_calendar itself changes only once the time is accepted.
        m_pickedDate = (Calendar) m_calendar.clone();
        m_pickedDate.set(year, month, dayOfMonth);
        new TimePickerDialog(this, this::onTimeSet, m_calendar.get(Calendar.HOUR_OF_DAY),
                m_calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
    }

    private void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
        long now = TimeUnit.SECONDS.toMillis(SystemClock2.getCurrentSystemTime().getTimeInSeconds());
        Calendar picked = (Calendar) m_pickedDate.clone();
        // The seconds and milliseconds stay as cloned. The check below compares whole minutes, so
        // a pick in the current minute is accepted whatever they are.
        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
        picked.set(Calendar.MINUTE, minute);
        // A start in the future is refused, as on the health entry screen.
        if (TimeUnit.MILLISECONDS.toMinutes(picked.getTimeInMillis()) <= TimeUnit.MILLISECONDS.toMinutes(now)) {
            m_calendar.setTimeInMillis(picked.getTimeInMillis());
        } else {
            // A refused pick leaves m_calendar unchanged, and the text is still refreshed below.
            new DexDialogBuilder(this)
                    .setCancelable()
                    .setTitle(R.string.dex_event_entry_invalid_time_error_title)
                    .setContentText(R.string.dex_event_entry_invalid_time_error_text)
                    .show();
        }
        setDateTextView();
    }

    private void onClickAddOption() {
        // The condition that enables the add item is repeated here, so this method never builds an
        // event without an intensity or a duration.
        if (m_eventSubType == null || m_durationMinutes <= 0) {
            return;
        }
        long eventTime = TimeUnit.MILLISECONDS.toSeconds(m_calendar.getTimeInMillis());
        // The event is built before the confirmation and handed to the confirm button, so changes
        // made while the dialog is open do not reach it.
        UserEvent userEvent = UserEvent.createExerciseEvent(new SystemClock2(eventTime), m_eventSubType, m_durationMinutes);
        new DexDialogBuilder(this)
                .setTitle(R.string.dex_event_entry_exercise_confirm_title)
                .setContentText(m_binding.idExerciseHours.getText() + ", " + m_binding.idExerciseTime.getText())
                .setPositiveButton(R.string.button_text_confirm, new ControlClickListener(this, userEvent, 1))
                .setNegativeButton(R.string.button_text_cancel, null)
                .show();
    }

    private void setDateTextView() {
        long eventTime = TimeUnit.MILLISECONDS.toSeconds(m_calendar.getTimeInMillis());
        // Worked example: a start today at 9:05 shows as the word for today followed by the time.
        // A start yesterday shows as a date and time formatted with DATE_TIME_FORMAT_FLAGS.
        if (TimeChecks.isTimeFromToday(eventTime)) {
            m_binding.idExerciseTime.setText(getString(R.string.today) + " "
                    + TimeFormatter.formatTimeString(getApplicationContext(), eventTime));
        } else {
            m_binding.idExerciseTime.setText(TimeFormatter.formatDateTimeString(getApplicationContext(), eventTime,
                    DATE_TIME_FORMAT_FLAGS));
        }
    }

    private void setDurationTextView() {
        m_binding.idExerciseHours.setText(TimeFormatUtil.formatTimeString(this, m_durationMinutes));
    }
}
