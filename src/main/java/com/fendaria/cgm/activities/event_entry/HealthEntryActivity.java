/*
 * Records a health event (illness, stress, feeling high or low, cycle or alcohol) at a chosen date
 * and time, then saves it after the user confirms. The six radio buttons report through listener
 * objects into `onEventSubTypeChecked`, which stores the sub-type and refreshes the menu so the
 * add item is enabled. Tapping the time row opens a date dialog and then a time dialog, and
 * `m_calendar` is moved only when the chosen moment is not in the future. The add item builds a
 * `UserEvent` from `m_calendar` and the sub-type and shows a confirmation dialog.
 * `onEventViewClick` hands the event to the CGM provider and closes the screen.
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
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.ControlClickListener;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.controls.ToastHelper;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.UserEventSubType;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;
import app.util.SystemClock2;
import app.util.TimeChecks;
import app.util.TimeFormatter;

/**
 * The health event entry user interface layout and logic.
 */
public class HealthEntryActivity extends DexBaseActivity {
    /**
     * One button per health sub-type, looked up in `onCreate`; `onPrepareOptionsMenu` reads their
     * checked states to decide whether adding is allowed.
     */
    public RadioButton m_illness;
    public RadioButton m_stress;
    public RadioButton m_feelHigh;
    public RadioButton m_feelLow;
    public RadioButton m_cycle;
    public RadioButton m_alcohol;
    public TextView m_dateTextView;
    /**
     * Last sub-type reported as checked; it stays null until a button is checked, and
     * `onClickAddOption` does nothing while it is null.
     */
    public UserEventSubType m_eventSubType;
    /**
     * Event date and time being edited, set to the current time on each resume and moved by the
     * date and time dialogs.
     */
    public Calendar m_calendar;
    /**
     * Current moment at the last resume, used as the latest date the date picker will offer.
     */
    public Calendar m_todayCalendar;
    /**
     * Date chosen in the date dialog, kept apart from `m_calendar` until a valid time is accepted.
     */
    public Calendar m_pickedDate;
    /**
     * Set by `setDateTextView` when the shown text changes; `onClickAddOption` uses it to drop
     * seconds from the event time.
     */
    public boolean m_hasTimeBeenChanged;
    /**
     * Current time in milliseconds, refreshed on resume and again when a time is picked, so the
     * future-time check compares against a fresh clock.
     */
    public long m_currentTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_entry);
        setupToolbar(R.string.dex_event_entry_health, R.drawable.ic_close_blue);

        // Both calendars are only created here; `onResume` gives them their actual time.
        m_calendar = Calendar.getInstance();
        m_todayCalendar = Calendar.getInstance();
        m_dateTextView = (TextView) findViewById(R.id.id_health_time);
        m_illness = (RadioButton) findViewById(R.id.id_cell_0_0);
        m_illness.setSelected(false);
        m_stress = (RadioButton) findViewById(R.id.id_cell_0_1);
        m_stress.setSelected(false);
        m_feelHigh = (RadioButton) findViewById(R.id.id_cell_0_2);
        m_feelHigh.setSelected(false);
        m_feelLow = (RadioButton) findViewById(R.id.id_cell_0_3);
        m_feelLow.setSelected(false);
        m_cycle = (RadioButton) findViewById(R.id.id_cell_0_4);
        m_cycle.setSelected(false);
        m_alcohol = (RadioButton) findViewById(R.id.id_cell_0_5);
        m_alcohol.setSelected(false);

        View timeLayout = findViewById(R.id.event_time_layout);
        // The row's click goes to `onViewClick` through the listener object, which starts the
        // date-then-time selection.
        timeLayout.setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean selected;
        if (menuItem.getItemId() == R.id.id_add) {
            onClickAddOption();
            selected = true;
        } else if (menuItem.getItemId() == android.R.id.home) {
            // Just close the activity.
            finish();
            selected = true;
        } else {
            selected = super.onOptionsItemSelected(menuItem);
        }
        return selected;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem addMenuItem = menu.findItem(R.id.id_add);
        // The add item is enabled only while at least one sub-type button is checked.
        // `onEventSubTypeChecked` calls `invalidateOptionsMenu` so this check runs again after
        // each selection.
        if (!m_illness.isChecked() &&
                !m_stress.isChecked() &&
                !m_feelHigh.isChecked() &&
                !m_feelLow.isChecked() &&
                !m_cycle.isChecked() &&
                !m_alcohol.isChecked()) {
            addMenuItem.setEnabled(false);
        } else {
            addMenuItem.setEnabled(true);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets the event time to now, so the screen starts from the current system
        // clock. The clock gives whole seconds, which are converted to milliseconds for
        // `Calendar`.
        m_currentTimeMillis = TimeUnit.SECONDS.toMillis(SystemClock2.getCurrentSystemTime().getTimeInSeconds());
        m_calendar.setTimeInMillis(m_currentTimeMillis);
        m_todayCalendar.setTimeInMillis(m_currentTimeMillis);

        // The listeners are attached in `onResume`, after the `setSelected(false)` calls in
        // `onCreate`. Each one carries the activity and the button's index.
        m_illness.setOnCheckedChangeListener(new HealthCheckedListener(this, 0));
        m_stress.setOnCheckedChangeListener(new HealthCheckedListener(this, 1));
        m_feelHigh.setOnCheckedChangeListener(new HealthCheckedListener(this, 2));
        m_feelLow.setOnCheckedChangeListener(new HealthCheckedListener(this, 3));
        m_cycle.setOnCheckedChangeListener(new HealthCheckedListener(this, 4));
        m_alcohol.setOnCheckedChangeListener(new HealthCheckedListener(this, 5));

        setDateTextView();
    }

    /**
     * The clicked view is not used; any click on the time row opens the date dialog.
     */
    public static void onViewClick(HealthEntryActivity activity, View view) {
        activity.openDateSelectionDialog();
    }

    /**
     * Only the checking of a button matters; an uncheck event is ignored, so `m_eventSubType`
     * keeps the last checked sub-type. The five handlers below follow the same pattern for their
     * own sub-types.
     */
    public static void onFirstOptionChecked(HealthEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.HealthSubTypeIllness);
        }
    }

    public static void onSecondOptionChecked(HealthEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.HealthSubTypeStress);
        }
    }

    public static void onThirdOptionChecked(HealthEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.HealthSubTypeHighSymptoms);
        }
    }

    public static void onFourthOptionChecked(HealthEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.HealthSubTypeLowSymptoms);
        }
    }

    public static void onFifthOptionChecked(HealthEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.HealthSubTypeCycle);
        }
    }

    public static void onSixthOptionChecked(HealthEntryActivity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.onEventSubTypeChecked(UserEventSubType.HealthSubTypeAlcohol);
        }
    }

    private void onEventSubTypeChecked(UserEventSubType eventSubType) {
        m_eventSubType = eventSubType;
        // Forces `onPrepareOptionsMenu` to run again so the add item's enabled state follows the
        // new selection.
        invalidateOptionsMenu();
    }

    private void onClickAddOption() {
        // Without a sub-type, no event is built and no dialog appears.
        if (m_eventSubType != null) {

            // When the time was changed, the event time is cut to the start of its minute, because
            // the pickers set only hour and minute and leave the old seconds in the calendar. For
            // example, 3725 s minus (3725 % 60 = 5) gives 3720 s. An untouched time keeps its
            // seconds.
            long eventTime = TimeUnit.MILLISECONDS.toSeconds(m_calendar.getTimeInMillis());
            //Truncates the seconds part if the time value is changed.
            eventTime = (m_hasTimeBeenChanged) ?
                    eventTime - (eventTime % TimeUnit.MINUTES.toSeconds(1)) :
                    eventTime;

            // The event time is passed as seconds wrapped in a `SystemClock2`, and the
            // confirmation dialog decides whether it is saved.
            UserEvent userEvent = UserEvent.createHealthEvent(new SystemClock2(eventTime), m_eventSubType);
            confirmHealthEntry(userEvent);
        }
    }

    private void openDateSelectionDialog() {
        final int year = m_calendar.get(Calendar.YEAR);
        final int month = m_calendar.get(Calendar.MONTH);
        final int day = m_calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, m_datePickerListener, year, month, day);
        // The lower bound is shared with the exercise entry screen, and the upper bound is the
        // moment of the last resume, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(ExerciseEntryActivity.getMinimumDateToDisplayInCalendar());
        datePickerDialog.getDatePicker().setMaxDate(m_todayCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    public DatePickerDialog.OnDateSetListener m_datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The date waits here for an accepted time, so a dismissed or refused time leaves the
            // earlier date and time as they were.
            m_pickedDate = (Calendar) m_calendar.clone();
            m_pickedDate.set(year, monthOfYear, dayOfMonth);
            // After the date, let the user pick the time.
            openTimeSelectionDialog();
        }
    };

    private void openTimeSelectionDialog() {
        final boolean is24HourView = DateFormat.is24HourFormat(this);
        // The time dialog starts from the time already held, not from the picked date, which only
        // supplies year, month and day.
        int hour = m_calendar.get(Calendar.HOUR_OF_DAY);
        int minute = m_calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, m_timePickerListener, hour, minute,
                is24HourView);
        timePickerDialog.show();
    }

    public TimePickerDialog.OnTimeSetListener m_timePickerListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The clock is re-read here because the dialogs may have stayed open a while since
            // `onResume`.
            m_currentTimeMillis = TimeUnit.SECONDS.toMillis(SystemClock2.getCurrentSystemTime().getTimeInSeconds());
            int year = m_pickedDate.get(Calendar.YEAR);
            int month = m_pickedDate.get(Calendar.MONTH);
            int day = m_pickedDate.get(Calendar.DATE);

            // `tempCal` starts at the current moment, so its seconds and milliseconds are today's.
            // Only the fields set here are the picked ones.
            Calendar tempCal = Calendar.getInstance();
            tempCal.set(year, month, day, hourOfDay, minute);
            // The comparison is in whole minutes, so a time in the current minute is accepted. For
            // example, choosing 10:30 at 10:30:45 gives equal minute counts and passes, while
            // 10:31 at that moment fails.
            if (TimeUnit.MILLISECONDS.toMinutes(tempCal.getTimeInMillis()) <=
                    TimeUnit.MILLISECONDS.toMinutes(m_currentTimeMillis)) {

                m_calendar.set(year, month, day, hourOfDay, minute);
            } else {
                // A future time is refused with a dialog, and `m_calendar` keeps its previous
                // value, so the picked date is discarded too.
                DexDialogBuilder builder = new DexDialogBuilder(HealthEntryActivity.this);
                builder.setCancelable();
                builder.setTitle(R.string.dex_event_entry_invalid_time_error_title);
                builder.setContentText(R.string.dex_event_entry_invalid_time_error_text);
                builder.show();
            }
            // The text is refreshed in both branches, and this call also recomputes
            // `m_hasTimeBeenChanged`.
            setDateTextView();
        }
    };

    /**
     * Sets the displayed date.
     */
    private void setDateTextView() {
        long eventTime = TimeUnit.MILLISECONDS.toSeconds(m_calendar.getTimeInMillis());
        String dateEntryString;
        // A time from today is shown as the "today" string, a runtime-decoded separator and the
        // time. Any other day is shown as a full date and time, using the same format flags as
        // `getDateTime`.
        if (TimeChecks.isTimeFromToday(eventTime)) {
            dateEntryString = getResources().getString(R.string.today) +
                    StringDecryptor.get("la", (short) (SecureRandomSource2.getDelta() ^ 0x2ad4)) +
                    TimeFormatter.formatTimeString(getApplicationContext(),
                            TimeUnit.MILLISECONDS.toSeconds(m_calendar.getTimeInMillis()));
        } else {
            dateEntryString = TimeFormatter.formatDateTimeString(getApplicationContext(),
                    TimeUnit.MILLISECONDS.toSeconds(m_calendar.getTimeInMillis()),
                    32787);
        }

        // The flag is derived by comparing the new text with the one shown, ignoring case.
        // Re-displaying the same text clears it, while any different text sets it.
        boolean isDateEqual = m_dateTextView.getText().toString().equalsIgnoreCase(dateEntryString);
        m_hasTimeBeenChanged = !isDateEqual;
        m_dateTextView.setText(dateEntryString);
    }

    private void confirmHealthEntry(final UserEvent healthEntry) {

        DexDialogBuilder builder = new DexDialogBuilder(this);
        builder.setTitle(getString(R.string.dex_event_entry_health_confirm_title));

        // The dialog text is the sub-type name followed by the labelled date and time. If the
        // sub-type is not one of the six health values, the name part is empty.
        builder.setContentText(getHealthSubType(healthEntry) + getDateTime(healthEntry));

        builder.setPositiveButton(R.string.button_text_confirm, new ControlClickListener(this, healthEntry, 2));
        builder.setNegativeButton(R.string.button_text_cancel, null);
        builder.show();
    }

    public static void onEventViewClick(HealthEntryActivity activity, UserEvent healthEntry, View view) {
        // The event is handed to the CGM provider, a success toast is shown, and the screen
        // closes. The view argument is not used.
        ActivitiesConnections.instance().getCGMProvider().setUserEvent(healthEntry);
        new ToastHelper(activity).showGreenCheckToast(R.string.dex_event_add_success);
        activity.finish();
    }

    private String getHealthSubType(UserEvent healthEntry) {
        String healthType;
        switch (healthEntry.getEventSubType()) {
            case HealthSubTypeIllness:
                healthType = getString(R.string.dex_event_entry_health_illness);
                break;
            case HealthSubTypeStress:
                healthType = getString(R.string.dex_event_entry_health_stress);
                break;
            case HealthSubTypeHighSymptoms:
                healthType = getString(R.string.dex_event_entry_health_feel_high);
                break;
            case HealthSubTypeLowSymptoms:
                healthType = getString(R.string.dex_event_entry_health_feel_low);
                break;
            case HealthSubTypeCycle:
                healthType = getString(R.string.dex_event_entry_health_cycle);
                break;
            case HealthSubTypeAlcohol:
                healthType = getString(R.string.dex_event_entry_health_alcohol);
                break;
            default:
                // Sub-types outside the health set give an empty name instead of an error.
                healthType = "";
        }
        return healthType;
    }

    private String getDateTime(UserEvent healthEntry) {
        String dateEntryString;
        // Whether the event is from today decides which of the two formats below is used, matching
        // the choice in `setDateTextView`.
        boolean isToday = TimeChecks.isTimeFromToday(healthEntry.getEventTime().getTimeInSeconds());

        // Decodes the text placed after the event time label.
        short shift = (short) (SeedGenerator.getDelta() ^ 0x914);
        short step = (short) (SeedGenerator.getDelta() ^ 0x6256);
        // Each code point is shifted by a value that depends on its position, and the results are
        // collected into `labelSuffix`.
        int[] labelCodes = new int["N:".length()];
        CodePointIterator labelIterator = new CodePointIterator("N:");
        int labelLength = 0;
        while (labelIterator.hasNext()) {
            int codePoint = labelIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            labelCodes[labelLength] = codec.fromValue(codec.toValue(codePoint) - (shift ^ (labelLength * step)));
            labelLength++;
        }
        String labelSuffix = new String(labelCodes, 0, labelLength);

        // Decodes the text placed before the event time label.
        short key = (short) (SeedSource.getDelta() ^ 0xffffebfa);
        int[] leadingCodes = new int["Z".length()];
        CodePointIterator leadingIterator = new CodePointIterator("Z");
        int leadingLength = 0;
        while (leadingIterator.hasNext()) {
            int codePoint = leadingIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            leadingCodes[leadingLength] = codec.fromValue(codec.toValue(codePoint) - (key ^ leadingLength));
            leadingLength++;
        }
        String leadingText = new String(leadingCodes, 0, leadingLength);

        // The final text is the leading text, the event time label and the suffix, followed either
        // by the "today" string, a separator and the time, or by a full date and time.
        if (isToday) {
            dateEntryString = leadingText + getString(R.string.event_time) + labelSuffix + getString(R.string.today) +
                    BinaryUtils.pick("$G", (short) (SecureRandomSource3.getDelta() ^ 0x5b32)) +
                    TimeFormatter.formatTimeString(getApplicationContext(),
                            healthEntry.getEventTime().getTimeInSeconds());
        } else {
            dateEntryString = leadingText + getString(R.string.event_time) + labelSuffix +
                    TimeFormatter.formatDateTimeString(getApplicationContext(),
                            healthEntry.getEventTime().getTimeInSeconds(),
                            32787);
        }
        return dateEntryString;
    }
}
