/*
 * Walks the schedule setup wizard from its Always Sound step to the summary and checks what saving
 * stores. RxJava's io scheduler and RxAndroid's main-thread scheduler are both swapped for
 * trampoline in setUp. Work subscribed through them then runs on the test thread before the call
 * returns, so no waiting is needed. tearDown resets both plugins and ActivitiesConnections. The
 * intent started by the first screen is fed as-is into the second, which is how the wizard's steps
 * are chained here. Robolectric records a started activity rather than launching it.
 */
package com.fendaria.cgm.activities.alertsettings.alertschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.alertsettings.AlertsActivity;
import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard.AlertScheduleAlwaysSoundActivity;
import com.fendaria.cgm.activities.alertsettings.alertschedule.setupwizard.AlertScheduleSummaryActivity;
import com.fendaria.cgm.model.DexAlertSchedule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

// The setup wizard's steps: Always Sound goes on to the summary, which stores the schedule it got,
// turned on, and goes back to the alerts. (The schedule itself is put in the intent under a name
// decoded from a literal and read under a hidden one, so the summary starts from the default.)
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertScheduleWizardTest {
    /**
     * Its schedules map is where the summary's save lands.
     */
    private ScreenTestSupport cgm;

    @Before
    public void setUp() throws Exception {
        cgm = new ScreenTestSupport();
        // Trampoline runs each task at once on the current thread, in the order submitted.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // The plugin handlers are global, so they are reset to keep trampoline out of other tests
        // in the same run.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ActivitiesConnections.teardown();
    }

    @Test
    public void summaryStoresTheScheduleTurnedOn() {
        AlertScheduleAlwaysSoundActivity alwaysSound =
                Robolectric.buildActivity(AlertScheduleAlwaysSoundActivity.class).setup().get();
        ((DexListSwitchView) alwaysSound.findViewById(R.id.id_always_sound_cell)).setSwitchChecked(true);
        // The switch writes into the screen's m_alertSchedule at once, before any Next.
        assertTrue(alwaysSound.m_alertSchedule.isAlwaysSoundEnabled());
        // onClickNext does not launch the summary, so the intent it would start is fetched from
        // the shadow.
        alwaysSound.onClickNext(null);
        Intent next = shadowOf(alwaysSound).getNextStartedActivity();
        assertEquals(AlertScheduleSummaryActivity.class.getName(), next.getComponent().getClassName());

        // The recorded intent becomes the summary's starting intent, as it would in a real launch.
        AlertScheduleSummaryActivity summary = Robolectric.buildActivity(AlertScheduleSummaryActivity.class, next).setup().get();
        summary.onClickSave(null);

        // Exactly one schedule is in the store after saving.
        assertEquals(1, cgm.schedules.size());
        DexAlertSchedule saved = cgm.schedules.values().iterator().next();
        assertTrue(saved.isAlertScheduleEnabled());
        // After saving, the summary starts AlertsActivity and finishes itself.
        assertEquals(AlertsActivity.class.getName(),
                shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        assertTrue(summary.isFinishing());
    }
}
