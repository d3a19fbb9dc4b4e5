/*
 * Robolectric tests of alert notifications, checked through the shadow notification manager under
 * an id equal to the notification type's ordinal. setUp initialises TheApplicationContext with the
 * application before ScreenTestSupport is built. tearDown clears TechSupportLogger and tears down
 * ActivitiesConnections. The tests cover the demo list posting a notification after a delay, a
 * broadcast action reaching NotificationCallbackReceiver, an intent naming an unknown alert kind,
 * and a tech-support log entry when the persistent notification is built.
 */
package com.fendaria.cgm.activities.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.TheApplicationContext;
import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AlertDisplayController;

// The demo list posts an alert's notification; a notification action broadcast to
// NotificationCallbackReceiver clears the notification and then stops: the action names it
// dispatches on are hidden strings.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsTest {
    /**
     * The application context, used to post and broadcast and to look up strings.
     */
    private Context context;
    /**
     * Shadow of the platform notification manager; notifications are looked up in it by id.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Done before ScreenTestSupport is built, so the support is set up with the application
        // context in place.
        TheApplicationContext.initialize(context);
        new ScreenTestSupport();
        notifications = shadowOf(context.getSystemService(android.app.NotificationManager.class));
    }

    @After
    public void tearDown() {
        TechSupportLogger.init(null);
        ActivitiesConnections.teardown();
    }

    @Test
    public void demoNotificationIsPostedAfterItsDelay() {
        // Only create() runs, which is enough to build the list and its adapter.
        NotificationDemoActivity activity = Robolectric.buildActivity(NotificationDemoActivity.class).create().get();
        NotificationDemoActivity.NotificationListAdapter adapter = (NotificationDemoActivity.NotificationListAdapter)
                ((ListView) activity.findViewById(R.id.notification_list)).getAdapter();
        NotificationResources.NotificationType type = NotificationResources.NotificationType.HighGlucose;

        // The static click handler is called with the adapter and type directly, with no row view.
        NotificationDemoActivity.NotificationListAdapter.handleItemClick(adapter, type, null);
        // Not posted at once: the post is delayed.
        assertNull(notifications.getNotification(type.ordinal()));
        // Moves the looper clock on 5 seconds, running the delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

        Notification notification = notifications.getNotification(type.ordinal());
        assertNotNull(notification);
        assertEquals(context.getString(R.string.high_alert_text),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A delete intent is attached, so dismissing the notification also reaches the app.
        assertNotNull(notification.deleteIntent);
    }

    @Test
    public void aNotificationActionReachesTheReceiver() {
        // A dynamic proxy whose methods all return null stands in for the display controller, so
        // the receiver has one to call.
        NotificationCallbackReceiver.setup((AlertDisplayController) Proxy.newProxyInstance(
                AlertDisplayController.class.getClassLoader(), new Class<?>[] { AlertDisplayController.class },
                (proxy, method, args) -> null));
        NotificationResources.NotificationType type = NotificationResources.NotificationType.LowGlucose;
        // Posts the low-glucose notification so there is one to clear.
        NotificationManager.sendNotification(type, 1);
        assertNotNull(notifications.getNotification(type.ordinal()));

        // the actions and the alert kind's extra have hidden names, which are ""
        context.sendBroadcast(new Intent("").setPackage(context.getPackageName())
                .putExtra("", AlertKind.UserSelectLowGlucose.name()));
        assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertNull(notifications.getNotification(type.ordinal()));
    }

    @Test
    public void anIntentWithoutAnAlertKindIsIgnored() {
        NotificationResources.NotificationType type = NotificationResources.NotificationType.FallRate;
        NotificationManager.sendNotification(type, 1);

        // onReceive is called directly with an alert name that matches no AlertKind, and the
        // notification is left in place.
        new NotificationCallbackReceiver().onReceive(context, new Intent().putExtra("", "NoSuchAlert"));
        assertNotNull(notifications.getNotification(type.ordinal()));
    }

    @Test
    public void theQuickGlanceShownIsLogged() throws InterruptedException {
        // The returned list collects the subtype of each tech-support entry logged after this
        // call.
        List<String> logged = ScreenTestSupport.recordTechSupportSubtypes();
        // The persistent notification setting is turned on first, so the builder posts it.
        ActivitiesConnections.instance().getCGMProvider().getKeyValues().setPersistentNotification(true);
        new PersistentNotificationBuilder(context);

        assertNotNull(notifications.getNotification(PersistentNotificationBuilder.PERSISTENT_NOTIFICATION_ID));
        // The log entry may come after the constructor returns, so the list is polled up to 100
        // times at 20 ms intervals, about 2 seconds in all.
        for (int i = 0; i < 100 && logged.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(logged.contains("QuickGlanceUpdate"));
    }
}
