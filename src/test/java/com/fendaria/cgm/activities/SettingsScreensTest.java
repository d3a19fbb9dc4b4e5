/*
 * Exercises the settings, permission and information screens one at a time under Robolectric. Each
 * test builds an activity and then either clicks its views or calls its lifecycle and permission
 * callbacks directly. It then checks one of three things: the values stored in UserPreferences,
 * the intent the screen started, or whether the screen is finishing. Several tests read
 * package-visible fields of the screens, such as their views, flags and listeners, instead of
 * going through the layout. A fresh ScreenTestSupport is made before each test.
 */
package com.fendaria.cgm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.fendaria.cgm.activities.data_consent.OptedInViaWebMonitor;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.util.SystemClock2;
import app.util.TimeSpan;
import app.util.UserPreferences;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

// The screens of com.fendaria.cgm.activities on the app's own components (ScreenTestSupport).
// Intent extra names, permission names and actions are hidden, so they are "" here.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsScreensTest {
    /**
     * Replaced before each test by setUp.
     */
    private ScreenTestSupport m_support;

    @Before
    public void setUp() throws Exception {
        m_support = new ScreenTestSupport();
    }

    /**
     * Gives the drawable resource the row's start image was made from; rows show a checked or
     * unchecked radio button there, so comparing with the R.drawable ids tells which height is
     * selected.
     */
    private static int startImage(DexListNavView cell) {
        return shadowOf(cell.m_startImageView.getDrawable()).getCreatedFromResId();
    }

    /**
     * Removes and returns the oldest intent the activity started, or null when there is none, so
     * successive calls must follow the order of the clicks.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void graphHeightChoiceIsSavedAndShownChecked() {
        SettingsGraphHeightActivity activity = Robolectric.buildActivity(SettingsGraphHeightActivity.class).setup().get();
        DexListNavView height300 = activity.findViewById(R.id.settings_graph_height_300_mgdl);
        DexListNavView height400 = activity.findViewById(R.id.settings_graph_height_400_mgdl);
        // Before any click the 400 row is the checked one, so clicking 300 must move the check
        // rather than add a second one.
        assertEquals(R.drawable.ic_radio_button_checked, startImage(height400));

        height300.performClick();

        // The click writes to UserPreferences at once and redraws both rows on the same screen.
        assertEquals(300, UserPreferences.instance().getGraphHeight());
        assertEquals(R.drawable.ic_radio_button_checked, startImage(height300));
        assertEquals(R.drawable.ic_radio_button_unchecked, startImage(height400));
        // the next screen that opens reads the stored choice
        SettingsGraphHeightActivity again = Robolectric.buildActivity(SettingsGraphHeightActivity.class).setup().get();
        assertEquals(R.drawable.ic_radio_button_checked,
                startImage(again.findViewById(R.id.settings_graph_height_300_mgdl)));
    }

    // the account details come through the token renewal, which stops at a hidden HTTP header name;
    // the screen stops waiting
    @Test
    public void accountScreenStopsWaitingWhenTheShareServerFails() {
        // IO work runs on the calling thread, so the failed account request has finished before
        // the main looper is idled below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            AccountEditActivity activity = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
            // Runs the results the failure posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(View.GONE, activity.m_progressBar.getVisibility());
            assertEquals("", activity.m_emailTextView.getEndText());
        } finally {
            // Puts the normal IO scheduler back, even if an assertion fails, so later tests are
            // not affected.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void persistentNotificationSwitchShowsAndStoresTheSetting() {
        // Stored as on first, so the switch must start checked and a single click must turn both
        // the switch and the preference off.
        UserPreferences.instance().setPersistentNotification(true);
        PersistentNotificationSettingsActivity activity =
                Robolectric.buildActivity(PersistentNotificationSettingsActivity.class).setup().get();
        assertTrue(activity.m_persistentNotificationsSwitch.isSwitchChecked());

        activity.m_persistentNotificationsSwitch.m_switch.performClick();

        assertFalse(UserPreferences.instance().getPersistentNotification());
        assertFalse(activity.m_persistentNotificationsSwitch.isSwitchChecked());
    }

    @Test
    public void transmitterScreenShowsTheTransmitterAndPairsANewOne() {
        // Set on the support before the screen is built, so the screen can read it while it is
        // created.
        m_support.transmitterInfo = new TransmitterInfo(new TransmitterId("8G1234"), false, "1.2.3", "SW1",
                SystemClock2.Unknown, new TimeSpan(0L), 0);
        SettingsTransmitterActivity activity = Robolectric.buildActivity(SettingsTransmitterActivity.class).setup().get();
        String dashes = activity.getString(R.string.dex_common_triple_dashes);
        assertEquals(dashes, ((DexListNavView) activity.findViewById(R.id.settings_transmitter_firmware)).getEndText());

        // no sensor session: pairing goes straight to the sensor code introduction
        activity.findViewById(R.id.settings_transmitter_pair_new).performClick();

        // With no session, the started intent names the sensor code introduction and not a pairing
        // screen.
        assertEquals(SensorCodeIntroActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void sensorCodeChoiceOpensEntryScanOrIntroduction() {
        EnterSensorCodeActivity activity = Robolectric.buildActivity(EnterSensorCodeActivity.class).setup().get();

        activity.findViewById(R.id.sensor_code_enter_manually).performClick();
        // Each click starts exactly one activity and next() consumes it, so each assertion sees
        // the intent of the click just made.
        assertEquals(SensorCodeEntry.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.sensor_code_scan).performClick();
        assertEquals(SensorCodeScanActivity.class.getName(), next(activity).getComponent().getClassName());
        // before the setup wizard is complete, back leads to the introduction
        activity.onBackPressed();
        assertEquals(SensorCodeIntroActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void permissionScreensCloseWhenGrantedAndRememberNeverAskAgain() {
        // Two grants, one for each of the two permission names passed below, are enough for the
        // nearby devices screen to finish.
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        NearbyDevicesCheckActivity nearby = Robolectric.buildActivity(NearbyDevicesCheckActivity.class).setup().get();
        nearby.onRequestPermissionsResult(1, new String[]{"", ""}, granted);
        assertTrue(nearby.isFinishing());

        PermissionCheckActivity location = Robolectric.buildActivity(PermissionCheckActivity.class).setup().get();
        // A denial keeps the location screen open but records never-ask-again in UserPreferences;
        // a later grant with the same request code closes it.
        location.onRequestPermissionsResult(99, new String[]{""}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(location.isFinishing());
        assertTrue(UserPreferences.instance().hasSelectedNeverAskAgainLocation());
        location.onRequestPermissionsResult(99, new String[]{""}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(location.isFinishing());
    }

    @Test
    public void dndScreenAsksForAccessAndClosesOnceGiven() {
        Context context = RuntimeEnvironment.getApplication();
        DndAccessCheckActivity activity = Robolectric.buildActivity(DndAccessCheckActivity.class).setup().get();

        // The allow button sets the requested flag and starts some activity; only the fact that
        // one was started is checked, not its target.
        activity.findViewById(R.id.dnd_access_allow).performClick();
        assertTrue(activity.m_hasRequestedDndAccess);
        assertNotNull(next(activity));

        // Access is granted on the shadow notification manager and onResume is then called
        // directly, which shows the screen checks access again on resume and finishes once access
        // is given.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(true);
        activity.onResume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dndScreenStopsHearingOfWebOptInWhilePaused() {
        ActivityController<DndAccessCheckActivity> controller = Robolectric.buildActivity(DndAccessCheckActivity.class).setup();
        // While resumed, the screen is the web opt-in monitor's listener; pausing clears the
        // listener, so no opt-in reaches a screen in the background.
        assertSame(controller.get(), OptedInViaWebMonitor.instance().m_listener);

        controller.pause();
        assertNull(OptedInViaWebMonitor.instance().m_listener);
    }

    @Test
    public void treatmentDecisionsVideoOrSkip() {
        TreatmentDecisionsActivity activity = Robolectric.buildActivity(TreatmentDecisionsActivity.class).setup().get();
        // no internet: a toast says so
        activity.findViewById(R.id.treatment_decisions_watch_video).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(next(activity));

        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Giving the active network the internet capability is enough for the same button to start
        // the video screen instead of showing a toast.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        activity.findViewById(R.id.treatment_decisions_watch_video).performClick();
        assertEquals(VideoViewActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.treatment_decisions_skip_video).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewFragmentLoadsThePageItIsGiven() {
        // The page address travels as an intent extra, and the fragment's web view loads it
        // unchanged; Robolectric's shadow only records the last URL and fetches nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DexWebViewActivity.class).putExtra("", "http://localhost/help");
        DexWebViewActivity activity = Robolectric.buildActivity(DexWebViewActivity.class, intent).setup().get();

        WebView webView = activity.m_webViewFragment.m_webView;
        assertEquals("http://localhost/help", shadowOf(webView).getLastLoadedUrl());
    }

    // where the screens stop on hidden names
    @Test
    public void screensStopAtHiddenNames() {
        // the removal screen compares its hidden extra with a hidden value
        Intent removal = new Intent(RuntimeEnvironment.getApplication(), SensorRemovalActivity.class).putExtra("", "stop");
        // Built with this extra, the removal screen shows its title bar, and its OK button closes
        // it.
        SensorRemovalActivity sensorRemoval = Robolectric.buildActivity(SensorRemovalActivity.class, removal).setup().get();
        assertEquals(View.VISIBLE, sensorRemoval.findViewById(R.id.title_bar).getVisibility());
        sensorRemoval.findViewById(R.id.sensor_removal_ok).performClick();
        assertTrue(sensorRemoval.isFinishing());
        // the trampoline finishes unless its hidden extra says it was launched from a notification
        assertTrue(Robolectric.buildActivity(NotificationTrampolineActivity.class).setup().get().isFinishing());
        // Health Connect is looked up through a hidden class name
        HealthAppsActivity healthApps = Robolectric.buildActivity(HealthAppsActivity.class).setup().get();
        // The failed lookup surfaces from onClickPositive as a ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, () -> healthApps.onClickPositive(null));
        // the what's new page's layout id and its screen name are put under the same hidden argument key
        assertThrows(Resources.NotFoundException.class, () -> Robolectric.buildActivity(WhatsNewActivity.class).setup());
    }
}
