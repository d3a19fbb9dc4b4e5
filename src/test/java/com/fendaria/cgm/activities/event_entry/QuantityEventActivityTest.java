/*
 * Robolectric tests of the event entry screens. The add menu item opens a confirmation dialog, and
 * only the dialog's positive button leads to a user event in the support's userEvents list.
 * Screens are driven through clicks, a RoboMenuItem for the add action, and the dialogs
 * ShadowDialog returns. The insulin test shows the amount stored in hundredths of a unit. The date
 * test shows that a date pick followed by a cancelled time dialog leaves the screen's calendar
 * unchanged.
 */
package com.fendaria.cgm.activities.event_entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.UserEventSubType;
import com.fendaria.cgm.model.enums.UserEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import app.util.SystemClock2;

// A quantity entered on the event screen is saved, once confirmed, as a user event through the CGM
// provider into the database.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuantityEventActivityTest {

    @Test
    public void confirmedLongActingInsulinIsSavedInHundredthsOfUnits() throws Exception {
        // The support is built before the screen opens, and its userEvents list is where saved
        // events appear.
        List<UserEvent> saved = new ScreenTestSupport().userEvents;
        // The event type extra selects the insulin form of the screen.
        Intent intent = new Intent().putExtra(QuantityEventActivity.EXTRA_EVENT_TYPE, QuantityEventActivity.TYPE_INSULIN);
        QuantityEventActivity activity = Robolectric.buildActivity(QuantityEventActivity.class, intent).setup().get();

        // Picking long-acting sets the subtype checked at the end.
        activity.findViewById(R.id.id_long_acting_button).performClick();
        ((EditText) activity.findViewById(R.id.id_quantity_value)).setText("4.5");
        // The add action asks for confirmation instead of saving.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.id_add));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is stored before the confirmation.
        assertTrue(saved.isEmpty());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The save completes in later main-looper work and ends with the screen finishing, so the
        // looper is idled until then. The assertion fails once uptime passes the 5000 ms bound.
        long end = SystemClock.uptimeMillis() + 5000;
        while (!activity.isFinishing()) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, saved.size());
        assertEquals(UserEventType.Insulin, saved.get(0).getEventType());
        assertEquals(UserEventSubType.InsulinSubTypeLong, saved.get(0).getEventSubType());
        // 4.5 units are stored as 450 hundredths.
        assertEquals(450, saved.get(0).getEventValue());
    }

    // The health screen stops when it builds its confirmation text: the two literal labels it
    // decodes with keys ("Z", "N:") give no valid code point. Nothing is saved before confirmation.
    @Test
    public void healthEventStopsAtItsConfirmationText() throws Exception {
        // The list stays empty in this test, which checks that nothing was saved.
        List<UserEvent> saved = new ScreenTestSupport().userEvents;
        HealthEntryActivity activity = Robolectric.buildActivity(HealthEntryActivity.class).setup().get();

        // Picks a health cell so that the add action has an entry to confirm.
        activity.findViewById(R.id.id_cell_0_1).performClick();
        assertThrows(IllegalArgumentException.class, () -> activity.onOptionsItemSelected(new RoboMenuItem(R.id.id_add)));
        assertTrue(saved.isEmpty());
    }

    @Test
    public void historyAndExerciseScreensOpen() throws Exception {
        // The support is built before the screens open, as in the other tests, though its object
        // is not kept.
        new ScreenTestSupport();
        assertFalse(Robolectric.buildActivity(EventHistoryActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(ExerciseEntryActivity.class).setup().get().isFinishing());
    }

    @Test
    public void insulinDosesKeepTheirHundredths() {
        SystemClock2 now = SystemClock2.getCurrentSystemTime();
        // In double arithmetic 4.1 * 100 is 409.99999999999994 and 0.29 * 100 is
        // 28.999999999999996. A plain cast would give 409 and 28, so 410 and 29 show the value is
        // rounded to the nearest hundredth.
        assertEquals(410, UserEvent.createFastActingInsulinEvent(now, 4.1).getEventValue());
        assertEquals(29, UserEvent.createLongActingInsulinEvent(now, 0.29).getEventValue());
    }

    // A date picked on the health or exercise screen whose time dialog is then dismissed leaves
    // the event time as it was: today with yesterday's late hour would lie in the future.
    @Test
    public void aDateWithoutATimeLeavesTheEventTime() throws Exception {
        new ScreenTestSupport();
        HealthEntryActivity health = Robolectric.buildActivity(HealthEntryActivity.class).setup().get();
        ExerciseEntryActivity exercise = Robolectric.buildActivity(ExerciseEntryActivity.class).setup().get();
        // Yesterday at 23:59. Keeping that hour with today's date would give a time later than
        // now.
        Calendar yesterdayLate = Calendar.getInstance();
        yesterdayLate.add(Calendar.DAY_OF_YEAR, -1);
        yesterdayLate.set(Calendar.HOUR_OF_DAY, 23);
        yesterdayLate.set(Calendar.MINUTE, 59);
        // Both screens start from the same calendar time, so the checks below compare each to that
        // one value.
        health.m_calendar.setTimeInMillis(yesterdayLate.getTimeInMillis());
        exercise.m_calendar.setTimeInMillis(yesterdayLate.getTimeInMillis());

        pickTodayAndDismissTheTime(health, R.id.event_time_layout);
        pickTodayAndDismissTheTime(exercise, R.id.start_time_layout);

        assertEquals(yesterdayLate.getTimeInMillis(), health.m_calendar.getTimeInMillis());
        assertEquals(yesterdayLate.getTimeInMillis(), exercise.m_calendar.getTimeInMillis());
    }

    /**
     * Clicks the time row to open the date picker, sets it to today and confirms. It idles so the
     * dialog that follows is shown, checks that a new dialog replaced the date picker, then
     * cancels it. The looper is idled again so the cancel handling runs before the calendar is
     * read.
     */
    private static void pickTodayAndDismissTheTime(Activity activity, int timeRowId) {
        activity.findViewById(timeRowId).performClick();
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        dates.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks that confirming the date opened a second dialog, the one cancelled next.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
