/*
 * Tests that the schedule time editor, opened with no intent extras, seeds its start picker from
 * the stored schedule and saves edited times back. setUp stores schedule 1 starting at 29700 s.
 * The test calls the time listeners directly with hours and minutes, then checks the seconds saved
 * in schedules and the stop field's hint.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.TimePickerDialog;
import android.widget.EditText;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.model.DexAlertSchedule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import static org.robolectric.Shadows.shadowOf;

import app.util.TimeFormatUtils;

// A schedule's start and end times (in seconds since midnight) are edited and saved to the schedule
// the screen edits, the custom one by default. (The days screen stops on a hidden name when its
// DualButton asks for the layout inflater: see AlertSettingsScreensTest.everyScreenOpens.)
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertScheduleEditTest {
    /**
     * The schedules map here is both what the screen reads and where its saves land.
     */
    private ScreenTestSupport cgm;

    @Before
    public void setUp() throws Exception {
        cgm = new ScreenTestSupport();
        // 8 * 3600 + 15 * 60 = 29700 seconds, the start time the picker is expected to open on.
        cgm.schedules.put(1, new DexAlertSchedule.Builder(DexAlertSchedule.getDefaultAlertSchedule())
                .setAlertScheduleIndex(1).setStartTime(8 * 3600 + 15 * 60).build());
    }

    @After
    public void tearDown() {
        ActivitiesConnections.teardown();
    }

    @Test
    public void timesAreEditedAndSaved() {
        // Built without an intent, so the screen edits its default schedule.
        AlertScheduleEditTimeActivity activity = Robolectric.buildActivity(AlertScheduleEditTimeActivity.class).setup().get();

        activity.onClickStartDatePicker(null);
        ShadowTimePickerDialog picker = shadowOf((TimePickerDialog) ShadowDialog.getLatestDialog());
        // 29700 / 3600 = 8 hours, and the remaining 900 seconds / 60 = 15 minutes, which is how
        // the dialog is seeded.
        assertEquals(8, picker.getHourOfDay());
        assertEquals(15, picker.getMinute());

        // The listeners are called directly with a null TimePicker, so only the hour and minute
        // arguments are used. Here 7:30 becomes 27000 s and 22:05 becomes 79500 s.
        activity.m_startTimePickerListener.onTimeSet(null, 7, 30);
        activity.m_endTimePickerListener.onTimeSet(null, 22, 5);

        // Read right after the listener calls, so each time must be saved as soon as it is set.
        DexAlertSchedule saved = cgm.schedules.get(1);
        assertEquals(7 * 3600 + 30 * 60, saved.getStartTime());
        assertEquals(22 * 3600 + 5 * 60, saved.getEndTime());
        // The expected hint is built with the same TimeFormatUtils.formatTimeOfDay call, so the
        // check does not depend on the 12- or 24-hour format of the test locale.
        assertEquals(TimeFormatUtils.formatTimeOfDay(activity, 22 * 3600 + 5 * 60),
                ((EditText) activity.findViewById(R.id.id_stop_time_picker)).getHint().toString());
    }
}
