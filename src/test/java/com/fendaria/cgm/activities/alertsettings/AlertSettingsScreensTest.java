/*
 * Robolectric tests that open alert-settings screens with a schedule index in the intent, change a
 * switch or a dialog picker, and check the UserAlertProperties that come back from the CGM
 * provider. A fresh ScreenTestSupport is built before each test. Tests read it back through
 * settingsFor(index) and change its schedules map directly. ActivitiesConnections.teardown runs
 * after each test. Changes made through a dialog are only checked after the main looper has idled.
 * Switch changes are checked at once.
 */
package com.fendaria.cgm.activities.alertsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.InflateException;
import android.widget.NumberPicker;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.activities.alertsettings.alertschedule.AlertScheduleEditDaysActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.AlertScheduleEditTimeActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard.AlertScheduleAlwaysSoundActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard.AlertScheduleSetupBaseActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard.AlertScheduleSummaryActivity;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.util.CgmService2;

// The alert screens save a changed setting through the CGM provider, for the schedule they were
// started with; the settings are read back through the provider. The days screen stops on a hidden
// name: DualButton asks for the layout inflater under it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertSettingsScreensTest {
    /**
     * Backing store for the provider: settingsFor(index) reads alert settings and schedules holds
     * the stored DexAlertSchedule objects by index.
     */
    private ScreenTestSupport cgm;

    @Before
    public void setUp() throws Exception {
        cgm = new ScreenTestSupport();
    }

    @After
    public void tearDown() {
        ActivitiesConnections.teardown();
    }

    /**
     * Looked up on every call, so it gives the provider of the connection set up for the current
     * test.
     */
    private static CgmService2 provider() {
        return ActivitiesConnections.instance().getCGMProvider();
    }

    /**
     * Puts scheduleIndex under AlertsActivity.ALERT_SCHEDULE_INDEX_EXTRA and runs setup(), which
     * takes the screen through create, start and resume. The controller is returned so a test can
     * still drive the lifecycle.
     */
    private static <T extends android.app.Activity> ActivityController<T> open(Class<T> screen, int scheduleIndex) {
        Intent intent = new Intent().putExtra(AlertsActivity.ALERT_SCHEDULE_INDEX_EXTRA, scheduleIndex);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void riseRateSwitchAndThresholdAreSaved() {
        // The current state is read and then flipped, so the check holds whatever default the
        // support starts with.
        boolean wasEnabled = cgm.settingsFor(1).getRiseRate().isEnabled();
        RiseRateAlertSettingsActivity activity = open(RiseRateAlertSettingsActivity.class, 1).get();

        ((DexListSwitchView) activity.findViewById(R.id.id_rise_rate_alert_cell)).setSwitchChecked(!wasEnabled);
        // Read straight after the switch change, with no looper idle, so the screen must save the
        // switch change at once.
        UserAlertProperties saved = provider().getAlertSettings(1).getRiseRate();
        // The saved properties carry the alert kind and the same schedule index (1) the screen was
        // opened with.
        assertEquals(AlertKind.RateUpAlarm, saved.getAlertType());
        assertEquals(1, saved.getAlertScheduleIndex());
        assertEquals(!wasEnabled, saved.isEnabled());

        // Opens the threshold dialog, which ShadowDialog.getLatestDialog then returns.
        activity.onClickNotifyMeAbove(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.number_picker)).setValue(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper, so it is idled before the saved
        // value is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Picker position 1 maps to m_thresholdValues[1], so the saved threshold comes from the
        // screen's value table rather than from the picker's raw number.
        assertEquals(activity.m_thresholdValues[1], provider().getAlertSettings(1).getRiseRate().getThreshold());
    }

    @Test
    public void everyScreenOpens() {
        Class<?>[] screens = {
                AlertsActivity.class, RiseRateAlertSettingsActivity.class, FallRateAlertSettingsActivity.class,
                SignalLossAlertSettingsActivity.class, UrgentLowAlertSettingsActivity.class,
                UrgentLowSoonAlertSettingsActivity.class, UserHighAlertSettingsActivity.class,
                UserLowAlertSettingsActivity.class, NoReadingsAlertSettingsActivity.class,
                AlertScheduleEditTimeActivity.class,
                AlertScheduleSetupBaseActivity.class, AlertScheduleAlwaysSoundActivity.class,
                AlertScheduleSummaryActivity.class };
        for (Class<?> screen : screens) {
            // asSubclass lets the generic open accept each entry; an entry that is not an Activity
            // would throw ClassCastException here.
            android.app.Activity activity = open(screen.asSubclass(android.app.Activity.class), 0).get();
            // The screen's simple name is the failure message, so a screen that finishes itself on
            // start is named in the report.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
        InflateException stop = assertThrows(InflateException.class, () -> open(AlertScheduleEditDaysActivity.class, 0));
        assertTrue(stop.getCause().getCause().getCause() instanceof NullPointerException);
    }

    @Test
    public void alertScreenNeedsAScheduleIndex() {
        // Without the schedule index extra, setup throws IllegalArgumentException instead of
        // opening the screen.
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(RiseRateAlertSettingsActivity.class, new Intent()).setup());
    }

    @Test
    public void signalLossDurationUsesTheSecondMinutePickerAboveZeroHours() {
        SignalLossAlertSettingsActivity activity = open(SignalLossAlertSettingsActivity.class, 0).get();
        // Opens the duration dialog, which has an hour picker and two minute pickers.
        activity.onClickNotifyForMoreThan(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.hour_picker)).setValue(1);
        ((NumberPicker) dialog.findViewById(R.id.minute_picker2)).setValue(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Hour 1 adds 60 minutes, and position 2 of minute_picker2 adds
        // m_minuteAlternateValues[2]. With a nonzero hour, the total is taken from the alternate
        // minute table.
        assertEquals(60 + activity.m_minuteAlternateValues[2], cgm.settingsFor(0).getNoData().getRepeatTime().getTotalMinutes());
    }

    @Test
    public void signalLossSettingIsCopiedToTheSecondScheduleOnlyWhenItExists() {
        // The starting state of schedule 0 is read first, so the test works for either default.
        boolean enabled = cgm.settingsFor(0).getNoData().isEnabled();
        SignalLossAlertSettingsActivity activity = open(SignalLossAlertSettingsActivity.class, 0).get();
        ((DexListSwitchView) activity.findViewById(R.id.id_signal_loss_alert_cell)).setSwitchChecked(!enabled);
        // Schedule 1 is not yet in schedules, so its signal-loss setting keeps the old value.
        assertEquals(enabled, cgm.settingsFor(1).getNoData().isEnabled());

        // After schedule 1 is added, the switch is set back and then flipped again, so that the
        // last change happens while schedule 1 exists. The two checks below then expect both
        // schedules to read !enabled.
        cgm.schedules.put(1, new DexAlertSchedule.Builder(DexAlertSchedule.getDefaultAlertSchedule()).setAlertScheduleIndex(1).build());
        ((DexListSwitchView) activity.findViewById(R.id.id_signal_loss_alert_cell)).setSwitchChecked(enabled);
        ((DexListSwitchView) activity.findViewById(R.id.id_signal_loss_alert_cell)).setSwitchChecked(!enabled);
        assertEquals(!enabled, cgm.settingsFor(0).getNoData().isEnabled());
        assertEquals(!enabled, cgm.settingsFor(1).getNoData().isEnabled());
    }

    @Test
    public void urgentLowIsSavedWithASoundWhenLeft() {
        // The controller is kept so that finish can run on a screen that is still live.
        ActivityController<UrgentLowAlertSettingsActivity> controller = open(UrgentLowAlertSettingsActivity.class, 0);
        UrgentLowAlertSettingsActivity activity = controller.get();
        // The sound field is set to VibrateOnly by hand just before the screen is left.
        activity.m_urgentLowAlertSound = AlertSound.VibrateOnly;
        // Leaving the screen is what triggers the save. No switch or dialog is touched in this
        // test.
        activity.finish();

        UserAlertProperties saved = provider().getAlertSettings(0).getUrgentLow();
        assertEquals(AlertKind.UrgentLowGlucose, saved.getAlertType());
        // The stored sound is UrgentLow even though the field was set to VibrateOnly.
        assertEquals(AlertSound.UrgentLow, saved.getAlertSound());
        assertTrue(activity.isFinishing());
    }
}
