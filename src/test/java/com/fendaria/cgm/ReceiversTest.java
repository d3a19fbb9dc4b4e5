/*
 * Checks the app's manifest receivers for time change, shutdown, boot, the heartbeat alarm,
 * package change and app update. Each test finds the receiver that Robolectric registered for an
 * intent and calls onReceive directly. Receivers that need the CGM provider reach it through
 * ActivitiesConnections, where they find a proxy whose only answer is an in-memory SettingsStore
 * over m_values, so tests read stored values straight from that map. tearDown clears the provider
 * and resets the initialisation monitor, because both are reached through instance() and would
 * otherwise carry over to the next test.
 */
package com.fendaria.cgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.AppInitializationMonitor;
import com.fendaria.cgm.component_provider.CgmService;
import com.fendaria.cgm.component_provider.HeartbeatAlarmReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CgmService2;
import app.util.InMemorySettings;
import app.util.SettingsStore;

// The app's manifest receivers: the host hands them their system broadcasts; those that reach the
// running CGM service set its settings or pass the heartbeat on to CgmService.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiversTest {
    /**
     * This map backs the in-memory settings, and tests read raw stored values from it, such as
     * ShuttingDown stored as "true" or "false".
     */
    private final Map<String, String> m_values = new HashMap<>();

    @After
    public void tearDown() {
        ActivitiesConnections.instance().m_cgmProvider = null;
        AppInitializationMonitor.instance().reset();
    }

    // the CGM provider's settings, kept in memory, as the receivers reach them through ActivitiesConnections
    private SettingsStore installSettings() {
        SettingsStore settings = InMemorySettings.over(m_values);
        ActivitiesConnections connections = ActivitiesConnections.instance();
        // Every method other than getKeyValues answers null, so a receiver that asks the provider
        // for anything else gets null; a method with a primitive return type would throw instead,
        // since the proxy cannot unbox null.
        connections.m_cgmProvider = (CgmService2) Proxy.newProxyInstance(CgmService2.class.getClassLoader(),
                new Class<?>[] { CgmService2.class },
                (proxy, method, args) -> method.getName().equals("getKeyValues") ? settings : null);
        // The condition variable is opened only after m_cgmProvider is set, so anything released
        // by it finds the proxy already in place.
        connections.m_conditionVariable.open();
        return settings;
    }

    /**
     * Looks through the receivers the shadow application holds for the intent and returns the
     * first one of the given type, or null when none matches; callers assert non-null where the
     * registration itself is under test.
     */
    private static <T extends BroadcastReceiver> T receiverFor(Intent intent, Class<T> type) {
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent)) {
            if (type.isInstance(receiver)) {
                return type.cast(receiver);
            }
        }
        return null;
    }

    @Test
    public void timeChangeRecordsThePhonesClockFormat() {
        SettingsStore settings = installSettings();
        Intent timeSet = new Intent(Intent.ACTION_TIME_CHANGED);
        TimeChangedReceiver receiver = receiverFor(timeSet, TimeChangedReceiver.class);
        assertNotNull(receiver);

        // TIME_12_24 is the platform setting for the clock format. Writing "24", then "12", and
        // delivering the same intent each time shows that the receiver reads the setting on every
        // delivery.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        receiver.onReceive(RuntimeEnvironment.getApplication(), timeSet);
        assertTrue(settings.isPhoneIn24HourMode());
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "12");
        receiver.onReceive(RuntimeEnvironment.getApplication(), timeSet);
        assertFalse(settings.isPhoneIn24HourMode());
    }

    @Test
    public void shutdownSetsTheShuttingDownFlagAndTheNextBootClearsItOnceTheAppIsUp() {
        installSettings();
        Intent shutdown = new Intent(Intent.ACTION_SHUTDOWN);
        receiverFor(shutdown, ShutdownReceiver.class).onReceive(RuntimeEnvironment.getApplication(), shutdown);
        // The shutdown receiver's only visible effect is the string "true" stored under
        // ShuttingDown.
        assertEquals("true", m_values.get("ShuttingDown"));

        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        receiverFor(boot, StartAtBootReceiver.class).onReceive(RuntimeEnvironment.getApplication(), boot);
        // Boot alone leaves the flag set, and it becomes "false" only once setComplete runs on the
        // initialisation monitor, so the boot receiver's effect waits for the app's start to
        // finish.
        assertEquals("true", m_values.get("ShuttingDown"));
        AppInitializationMonitor.instance().setComplete();
        assertEquals("false", m_values.get("ShuttingDown"));
    }

    // the alarm's receiver hands the heartbeat on to CgmService in the app (its action is a hidden string)
    @Test
    public void heartbeatAlarmIsHandedOnToTheCgmService() {
        List<Intent> heartbeats = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                heartbeats.add(intent);
            }
        }, new IntentFilter(""));

        new HeartbeatAlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heartbeats.size());
        // The forwarded intent names CgmService as its component, so the heartbeat ends up at that
        // service class.
        assertEquals(CgmService.class.getName(), heartbeats.get(0).getComponent().getClassName());
    }

    @Test
    public void packageChangeIsHandedToItsReceiver() {
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.other"));
        // The manifest sends both the removal and the addition of another package to the same
        // receiver class.
        assertNotNull(receiverFor(removed, PackageAddedOrRemovedReciever.class));
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other"));
        PackageAddedOrRemovedReciever receiver = receiverFor(added, PackageAddedOrRemovedReciever.class);
        assertNotNull(receiver);
        // it compares the action with its two hidden action names, and goes no further
        receiver.onReceive(RuntimeEnvironment.getApplication(), added);
    }

    @Test
    public void appUpdateIsHandedToItsReceiver() {
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
        UpdateReceiver receiver = receiverFor(replaced, UpdateReceiver.class);
        assertNotNull(receiver);
        // Nothing is asserted after delivery; the test passes as long as onReceive returns without
        // throwing.
        receiver.onReceive(RuntimeEnvironment.getApplication(), replaced);
    }
}
