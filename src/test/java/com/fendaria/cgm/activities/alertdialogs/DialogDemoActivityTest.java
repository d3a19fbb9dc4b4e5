/*
 * Tests DialogCreator through the demo screen. The adapter's item handler shows the dialog for an
 * alert type, and DialogCreator keeps one current dialog and an active-alerts flag across those
 * calls. The alert display controller is replaced with a java.lang.reflect.Proxy that records the
 * arguments of each setUserAction call, so acknowledgements can be checked without a real alert
 * system. tearDown clears DialogCreator's alerts, the logger and the static controller, because
 * all of them outlive a single test.
 */
package com.fendaria.cgm.activities.alertdialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.activities.notifications.NotificationCallbackReceiver;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AlertDisplayController;
import app.util.AlertUserAction;

// The demo list opens the dialog of an alert over the screen; its button acknowledges the alert.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogDemoActivityTest {
    /**
     * The argument arrays of each setUserAction call on the proxy, in call order: index 0 holds
     * the alert kind and index 1 the user action.
     */
    private final List<Object[]> userActions = new ArrayList<>();
    private DialogDemoActivity activity;
    private DialogDemoActivity.NotificationListAdapter adapter;

    @Before
    public void setUp() throws Exception {
        // Made only for its effect on the shared components; the instance is not kept.
        new ScreenTestSupport();
        // Every method of the proxy returns null, which a caller can use only where the method
        // returns void or an object type.
        NotificationCallbackReceiver.s_alertSystem = (AlertDisplayController) Proxy.newProxyInstance(
                AlertDisplayController.class.getClassLoader(), new Class<?>[] { AlertDisplayController.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("setUserAction")) {
                        userActions.add(args);
                    }
                    return null;
                });
        // the list rows would inflate through a hidden service name, so the screen is not laid out
        activity = Robolectric.buildActivity(DialogDemoActivity.class).create().get();
        // Taken from the list view so demo items can be handled through the static handleItemClick
        // without any rows on screen.
        adapter = (DialogDemoActivity.NotificationListAdapter) ((ListView) activity.findViewById(R.id.dialog_list)).getAdapter();
    }

    @After
    public void tearDown() {
        DialogCreator.clearAlerts();
        TechSupportLogger.init(null);
        NotificationCallbackReceiver.s_alertSystem = null;
        ActivitiesConnections.teardown();
    }

    private Dialog showDemo(AlertDialogType type) {
        // The latest dialog ShadowDialog knows of is the one this call has just shown.
        DialogDemoActivity.NotificationListAdapter.handleItemClick(adapter, type, null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void demoAlertIsShownAndAcknowledged() {
        Dialog dialog = showDemo(AlertDialogType.High);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.high_alert_text),
                ((TextView) dialog.findViewById(R.id.alert_dialog_title)).getText().toString());
        assertTrue(DialogCreator.areAlertsActive());

        dialog.findViewById(R.id.alert_dialog_button).performClick();
        // Runs the dismissal work posted to the main looper before the states are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(DialogCreator.areAlertsActive());
        assertEquals(1, userActions.size());
        assertEquals(AlertKind.UserSelectHighGlucose, userActions.get(0)[0]);
        assertEquals(AlertUserAction.Acknowledged, userActions.get(0)[1]);
    }

    @Test
    public void aNewDialogOfTheSameAlertReplacesTheOld() throws InterruptedException {
        List<String> logged = ScreenTestSupport.recordTechSupportSubtypes();
        Dialog first = showDemo(AlertDialogType.UrgentLow);
        Dialog second = showDemo(AlertDialogType.UrgentLow);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        // each dialog shown is logged for tech support
        for (int i = 0; i < 100 && Collections.frequency(logged, "DialogAppearing") < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(2, Collections.frequency(logged, "DialogAppearing"));

        // Cancelling by alert kind closes the current dialog and leaves storage with no current
        // dialog.
        DialogCreator.cancelDialogForAlert(AlertKind.UrgentLowGlucose);
        assertFalse(second.isShowing());
        assertNull(DialogCreator.s_dialogStorage.getCurrentDialog());
    }

    @Test
    public void closingAnOlderDialogKeepsTheNewerOneCurrent() {
        Dialog older = showDemo(AlertDialogType.High);
        Dialog newer = showDemo(AlertDialogType.UrgentLow);

        // Dismissing the older dialog must not remove the newer one from storage.
        older.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(newer.isShowing());
        assertSame(newer, DialogCreator.s_dialogStorage.getCurrentDialog());
    }

    @Test
    public void databaseErrorDialogClosesTheApp() {
        Dialog dialog = showDemo(AlertDialogType.SQLError);
        dialog.findViewById(R.id.alert_dialog_button).performClick();
        assertTrue(activity.isFinishing());
        // The database error dialog finishes the activity without reporting any user action.
        assertTrue(userActions.isEmpty());
    }
}
