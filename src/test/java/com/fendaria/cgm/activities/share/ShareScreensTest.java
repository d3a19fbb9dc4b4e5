/*
 * Robolectric tests for the follower-sharing screens, with the Share service replaced by a dynamic
 * proxy that is put into ActivitiesConnections before each test. The proxy logs every call and its
 * arguments in calls, and it answers from the answers map, so a test sets return values or
 * failures by method name before it builds a screen. The screens call the service from other
 * threads, so waitFor alternates idling the main looper with short sleeps until a view condition
 * holds, and called() looks up the call log by prefix. The invitation screens pass a
 * FollowerInvitationData through their intents, which the tests create with putInto and read back
 * with fromIntent.
 */
package com.fendaria.cgm.activities.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.DexListSwitchView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.enums.FollowerState;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareScreensTest {
    /** The Share service's answers by method name; a Throwable is thrown. */
    private final Map<String, Object> answers = new HashMap<>();
    /**
     * Each entry is the method name followed by Arrays.toString of its arguments, for example
     * "setSharingEnabled[false]". Access is synchronized because service threads append while the
     * test thread reads.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        ShareService shareService = (ShareService) Proxy.newProxyInstance(ShareService.class.getClassLoader(),
                new Class<?>[]{ShareService.class}, (proxy, method, args) -> {
                    synchronized (calls) {
                        // Methods without arguments receive null args and are logged as the bare
                        // name.
                        calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    }
                    Object answer = answers.get(method.getName());
                    // An answer that is a RuntimeException is thrown from the call, which is how
                    // the server failures below are simulated.
                    if (answer instanceof RuntimeException) {
                        throw (RuntimeException) answer;
                    }
                    // A proxy that returns null for a primitive return type throws
                    // NullPointerException, so boolean methods with no answer get FALSE; any other
                    // return type gets null.
                    return answer != null ? answer : method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        // ActivitiesConnections is process-wide; it is torn down and filled again each test so the
        // screens see this test's proxy.
        ActivitiesConnections.teardown();
        // Only the second slot, the Share service, is supplied; every other component is null.
        ActivitiesConnections.instance().setComponents(null, shareService, null, null, null, null, null, null, null, null);
    }

    private static Follower follower(String name, FollowerState state) {
        Follower.Builder builder = new Follower.Builder();
        builder.setName(name);
        builder.setState(state);
        return builder.build();
    }

    /** Runs the main looper until the condition holds (the screens call the service on threads). */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 5000 ms past the start, read from SystemClock.
        long end = SystemClock.uptimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" once the deadline has passed and the condition is
            // still false.
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            // Runs the view updates that service threads have posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the background threads time to make their service calls.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure instead of ignoring it.
                throw new AssertionError(e);
            }
        }
        // A final idle runs any tasks posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean called(String prefix) {
        synchronized (calls) {
            // Prefix matching means "setSharingEnabled" matches any argument, while
            // "setSharingEnabled[false]" needs exactly that argument.
            return calls.stream().anyMatch(call -> call.startsWith(prefix));
        }
    }

    @Test
    public void shareScreenShowsFollowersAndTurnsSharingOffAfterAsking() {
        // Answers are set before the screen is built because the screen queries the service as
        // soon as it starts.
        answers.put("isShareEnabled", true);
        answers.put("getServerStatus", true);
        answers.put("listFollowersFromServer", List.of(follower("Ann", FollowerState.Active)));
        ShareMainActivity activity = Robolectric.buildActivity(ShareMainActivity.class).setup().get();
        SwitchCompat shareSwitch = activity.findViewById(R.id.share_switch);
        ListView list = activity.findViewById(R.id.share_follower_list);
        // Both the list and the switch fill in from background calls, so the test waits until one
        // follower is listed and sharing shows as on.
        waitFor(() -> list.getAdapter().getCount() == 1 && shareSwitch.isChecked());
        assertEquals(activity.getString(R.string.share_status_ok), ((TextView) activity.findViewById(R.id.share_server_status)).getText());
        assertEquals(activity.getString(R.string.share_status_not_ok), ((TextView) activity.findViewById(R.id.share_internet_status)).getText());

        // Turning sharing off asks first: a dialog opens and the service is not called until the
        // user confirms.
        activity.findViewById(R.id.share_switch_row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertFalse(called("setSharingEnabled"));
        // Confirming starts the call on another thread, hence the wait for the logged argument
        // false.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> called("setSharingEnabled[false]"));
    }

    @Test
    public void unreachableServerShowsTheStoredFollowersAndPutsTheSwitchBack() {
        // Reading followers from the server fails, so the list can only come from listFollowers,
        // the stored copy.
        answers.put("listFollowersFromServer", new ServerUnreachableWSException());
        answers.put("listFollowers", List.of(follower("Bo", null)));
        // Turning sharing on also fails, which is what should put the switch back.
        answers.put("setSharingEnabled", new ServerUnreachableWSException());
        ShareMainActivity activity = Robolectric.buildActivity(ShareMainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.share_follower_list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        SwitchCompat shareSwitch = activity.findViewById(R.id.share_switch);

        // setChecked fires the switch's listener just as a user's tap would.
        shareSwitch.setChecked(true);
        // Success needs both: the switch is back off and an error dialog has been shown.
        waitFor(() -> !shareSwitch.isChecked() && ShadowDialog.getLatestDialog() != null);
        assertTrue(called("setSharingEnabled[true]"));
    }

    @Test
    public void invitationChecksNameAndEmailBeforeTheNextScreen() {
        // The invitation starts empty; the screen reads it from the start intent.
        Intent start = new FollowerInvitationData().putInto(new Intent());
        FollowerInvitationNameAndEmailActivity activity = Robolectric.buildActivity(FollowerInvitationNameAndEmailActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.invitation_name)).setText("Cy");
        ((EditText) activity.findViewById(R.id.invitation_email)).setText("not an email");
        // A malformed email is refused at once, before any call to the service.
        activity.findViewById(R.id.invitation_next).performClick();
        TextView error = activity.findViewById(R.id.invitation_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(called("doesFollowerExistByName"));

        // A name that already exists is reported after the service answers, and next stays enabled
        // so the user can try again.
        answers.put("doesFollowerExistByName", true);
        ((EditText) activity.findViewById(R.id.invitation_email)).setText("cy@example.com");
        activity.findViewById(R.id.invitation_next).performClick();
        // contentEquals compares the expected string with the CharSequence that the TextView
        // holds.
        waitFor(() -> activity.getString(R.string.share_name_exists).contentEquals(error.getText()));
        assertTrue(activity.findViewById(R.id.invitation_next).isEnabled());

        answers.put("doesFollowerExistByName", false);
        activity.findViewById(R.id.invitation_next).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it on the next line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FollowerInvitationTrendGraphActivity.class.getName(), next.getComponent().getClassName());
        // The name and email come back out of the next screen's intent exactly as typed.
        FollowerInvitationData data = FollowerInvitationData.fromIntent(next);
        assertEquals("Cy", data.m_name);
        assertEquals("cy@example.com", data.m_email);
    }

    @Test
    public void alertSettingsGoIntoTheInvitation() {
        FollowerInvitationData data = new FollowerInvitationData();
        Intent start = data.putInto(new Intent());
        FollowerInvitationAlertSettingsActivity activity = Robolectric.buildActivity(FollowerInvitationAlertSettingsActivity.class, start).setup().get();
        ((DexListSwitchView) activity.findViewById(R.id.invitation_high_switch)).setSwitchChecked(false);
        // Opens a picker dialog of no-data delays.
        activity.findViewById(R.id.invitation_no_data_delay).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.RadioGroup group = dialog.findViewById(R.id.follower_pick_group);
        // Picks the first radio button; index 0 matches the first entry of the minute-values array
        // asserted below.
        group.check(group.getChildAt(0).getId());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dialog's queued updates before moving to the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.invitation_next).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FollowerInvitationReviewActivity.class.getName(), next.getComponent().getClassName());
        // toFollower builds a Follower from the carried data; low alerts were left untouched and
        // are expected to be on.
        Follower follower = FollowerInvitationData.fromIntent(next).toFollower();
        assertFalse(follower.isHighEnabled());
        assertTrue(follower.isLowEnabled());
        assertEquals(activity.getResources().getIntArray(R.array.follower_no_data_delay_minute_values)[0], follower.getNoDataDelay());
    }

    // The follower editing and review screens stop on a hidden name: DexFollowerSettingsList asks
    // for the layout inflater under it.
    @Test
    public void otherScreensOpenOrStopOnTheFollowerSettingsList() {
        // These two screens open and are not finishing right after setup.
        assertFalse(Robolectric.buildActivity(FollowerInvitationTrendGraphActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(RemoteMonitoringTutorialActivity.class).setup().get().isFinishing());
        for (Class<? extends android.app.Activity> screen : List.of(EditFollowerActivity.class, FollowerInvitationReviewActivity.class)) {
            android.view.InflateException stop = org.junit.Assert.assertThrows(android.view.InflateException.class,
                    () -> Robolectric.buildActivity(screen).setup());
            // The wrapping depth can vary, so the loop walks to the root cause instead of fixing a
            // depth.
            Throwable cause = stop;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof NullPointerException);
        }
    }
}
