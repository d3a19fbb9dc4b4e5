/*
 * Tests for DataService, the service that sends data to the watch, run against a CgmService2
 * proxy. cgmProvider counts every call by method name, keeps the data callback that the service
 * registers, and answers with the readings, the display glucose, default alert settings and a
 * fresh in-memory key-value store. Tests change display and readings to vary those answers. Two
 * tests start and destroy the service through Robolectric and wait on the call counts, because its
 * work runs on its own executor; the third calls buildWatchData directly with a fixed clock.
 */
package com.fendaria.cgm.activities.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.CgmData;
import com.fendaria.cgm.model.DisplayGlucose;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.WatchData;
import com.fendaria.cgm.model.enums.EGVDisplayState;
import com.fendaria.cgm.model.enums.TrendArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.util.CgmService2;
import app.util.InMemorySettings;
import app.util.ProtoEventListener;
import app.util.SettingsStore;
import app.util.SystemClock2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataServiceTest {
    /**
     * Concurrent because the service's executor thread increments counts while the test thread
     * reads them.
     */
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    /**
     * Holds the callback the service registered, so the test can fire a new-data event; atomic so
     * a value set on another thread is seen.
     */
    private final AtomicReference<ProtoEventListener> listener = new AtomicReference<>();
    /**
     * SensorExpired is the default, so the glucose cannot be shown until a test replaces it.
     */
    private DisplayGlucose display = new DisplayGlucose(EGVDisplayState.SensorExpired);
    private List<Glucose> readings = List.of();

    private CgmService2 cgmProvider() {
        // Each provider gets its own empty store, so no settings carry over between providers.
        SettingsStore keyValues = InMemorySettings.over(new HashMap<>());
        return (CgmService2) Proxy.newProxyInstance(CgmService2.class.getClassLoader(), new Class<?>[]{CgmService2.class},
                (proxy, method, args) -> {
                    counts.computeIfAbsent(method.getName(), name -> new AtomicInteger()).incrementAndGet();
                    switch (method.getName()) {
                        case "registerCgmDataUpdateCallback":
                            listener.set((ProtoEventListener) args[0]);
                            return null;
                        case "getCgmDataInInterval":
                            return new CgmData(readings);
                        case "getCurrentDisplayGlucoseRecord":
                            return display;
                        case "getActiveAlertSettings":
                            return AlertSettings.getDefaultAlertSettings();
                        case "getKeyValues":
                            return keyValues;
                        // register, unregister and other void methods land here; they are still
                        // counted above.
                        default:
                            return null;
                    }
                });
    }

    private int count(String name) {
        AtomicInteger count = counts.get(name);
        return count == null ? 0 : count.get();
    }

    /**
     * Only sleeps and does not idle the looper, because the service works on its executor, not the
     * main thread.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            Thread.sleep(5);
        }
    }

    @Test
    public void watchDataIsSentOnStartAndOnEachNewReading() throws InterruptedException {
        ActivitiesConnections.teardown();
        // Only the first slot, the CGM provider, is supplied.
        ActivitiesConnections.instance().setComponents(cgmProvider(), null, null, null, null, null, null, null, null, null);
        ServiceController<DataService> controller = Robolectric.buildService(DataService.class).create();
        assertTrue(DataService.isRunning());
        // On create the service registers its callback and reads one interval of data.
        waitFor(() -> listener.get() != null && count("getCgmDataInInterval") == 1);

        // A new-data event should trigger exactly one more read.
        listener.get().evCgmData();
        waitFor(() -> count("getCgmDataInInterval") == 2);

        controller.destroy();
        assertFalse(DataService.isRunning());
        // Destroy unregisters the callback once and clears the running flag.
        assertEquals(1, count("unregisterCgmDataUpdateCallback"));
    }

    @Test
    public void taskQueuedBeforeDestroyDoesNothingAfterIt() throws InterruptedException {
        ActivitiesConnections.teardown();
        ActivitiesConnections.instance().setComponents(cgmProvider(), null, null, null, null, null, null, null, null, null);
        ServiceController<DataService> controller = Robolectric.buildService(DataService.class).create();
        DataService service = controller.get();
        controller.destroy();

        // Runs the task after destroy; awaitTermination returns true only if the executor was shut
        // down and its tasks finished within 5 s.
        DataService.runPrimaryTask(service);
        assertTrue(service.m_executor.awaitTermination(5, TimeUnit.SECONDS));
        // Equal counts show that the late task did not register a callback again after destroy.
        assertEquals(count("unregisterCgmDataUpdateCallback"), count("registerCgmDataUpdateCallback"));
    }

    @Test
    public void watchDataHoldsTheReadingsAndTheGlucoseOnlyWhenItCanBeShown() {
        // A fixed clock at 1,700,000,000 seconds keeps the timestamps predictable.
        SystemClock2 now = new SystemClock2(1_700_000_000L);
        // Two readings 300 seconds apart; both go into the watch data whatever the display state.
        readings = List.of(new Glucose(null, 110, 112, 0.0, now.subtractSeconds(300), null, null, false),
                new Glucose(null, 120, 125, 1.0, now, null, null, false));
        WatchData hidden = DataService.buildWatchData(cgmProvider(), now);
        assertEquals(2, hidden.getEgvs().size());
        // With the SensorExpired display there is no glucose to show, so the invalid message flag
        // is set instead.
        assertNull(hidden.getDisplayGlucose());
        assertTrue(hidden.m_showInvalidMessage);
        assertEquals(AlertSettings.getDefaultAlertSettings().getUserLow().getThreshold(), hidden.getLowAlertLevel());

        // EGVAvailable makes the glucose showable, and its time in seconds is carried into the
        // watch data.
        display = new DisplayGlucose(120, 125, TrendArrow.FortyFiveUp, EGVDisplayState.EGVAvailable, now);
        WatchData shown = DataService.buildWatchData(cgmProvider(), now);
        assertEquals(120, shown.getDisplayGlucose().getGlucoseValue());
        assertEquals(now.getTimeInSeconds(), shown.getDisplayGlucose().getUnixTimestamp());
        assertFalse(shown.m_showInvalidMessage);
    }
}
