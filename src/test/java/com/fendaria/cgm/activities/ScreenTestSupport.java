/*
 * Builds the app's real service graph for screen tests and installs it in ActivitiesConnections.
 * The constructor runs the ServiceConfigBuilder chain with local server addresses, the simulator
 * and proxy interceptors, and a CgmDatabase made as a dynamic proxy. That proxy routes each known
 * method name to the public collections here, records other single-argument create calls in
 * written, and answers everything else with an empty list, false, zero or null. Proxy calls and
 * settingsFor lock the same object, and tests seed or inspect the collections directly.
 * recordTechSupportSubtypes separately swaps the tech-support log's store.
 */
package com.fendaria.cgm.activities;

import android.app.Application;
import android.app.Notification;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.test.ShareWSInterceptor;
import com.fendaria.cgm.test.SimulatorConnection;
import com.fendaria.cgm.test.TestBulkDataProxy;
import com.fendaria.cgm.test.TestCgmProxy;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.CgmDatabase;
import app.util.CgmServiceContext;
import app.util.MmolDisplayModeSource;
import app.util.ServiceConfigBuilder;
import app.util.SystemClock2;

/**
 * Test set-up for the screens: the real components, built as CgmApplication chains the
 * ServiceConfigBuilder (with the test hooks and a local server address in place of the hidden
 * ones), on a database that keeps alert settings, alert schedules, user events, readings, key values
 * and the transmitter info in memory and lists the other records created (the rest reads as empty),
 * handed to the screens through ActivitiesConnections as CgmApplication does.
 */
public final class ScreenTestSupport {
    /**
     * The map is keyed by schedule index, and TreeMap keeps the keys sorted so
     * readUserAlertRecords can find the highest index with lastKey.
     */
    public final Map<Integer, AlertSettings> alertSettings = new TreeMap<>();
    public final Map<Integer, DexAlertSchedule> schedules = new TreeMap<>();
    /**
     * Copy-on-write lists let a test iterate over them while background work appends, without a
     * ConcurrentModificationException.
     */
    public final List<UserEvent> userEvents = new CopyOnWriteArrayList<>();
    public final List<Glucose> readings = new CopyOnWriteArrayList<>();
    public final Map<String, String> keyValues = new HashMap<>();
    /** Every other record written (sensor code, commands, sessions, ...), in order. */
    public final List<Object> written = new CopyOnWriteArrayList<>();
    /**
     * The field is volatile, so a record written on a background thread is seen by the test thread
     * that reads it.
     */
    public volatile TransmitterInfo transmitterInfo;
    public final CgmServiceContext components;

    /**
     * The same random id goes to every service. TheApplicationContext is initialised before the
     * chain runs, so the components see it while they are built.
     */
    public ScreenTestSupport() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        TheApplicationContext.initialize(context);
        String server = "http://localhost/";
        String id = UUID.randomUUID().toString();
        components = new ServiceConfigBuilder()
                .setShareServer(server, id, 1)
                .setBulkData(server, id)
                .setAppCompat(server, id)
                .setLegal(server, server, server, id, "")
                .setFeatures(Collections.emptyList())
                .setSoftwareInfo("1.0", "")
                .setDeviceInfo("model", "15")
                .setTransmitterMediatorInterceptor(new SimulatorConnection())
                .setShareWebserviceInterceptor(new ShareWSInterceptor())
                .setBulkDataWebserviceInterceptor(new TestBulkDataProxy())
                .setAppCompatWebserviceInterceptor(new TestCgmProxy())
                .setDatabase(database())
                .setForegroundNotification(new Notification())
                .setForegroundNotificationId(100)
                .setIsAlertSystemNeeded(true)
                .setPhoneSourceStream("")
                .setIsMmolDisplayModeProvider(MmolDisplayModeSource.INSTANCE)
                .build(context, 0L);
        // teardown clears whatever an earlier test or instance installed, so setComponents puts
        // this graph on a fresh ActivitiesConnections.
        ActivitiesConnections.teardown();
        ActivitiesConnections.instance().setComponents(components.getCgmProvider(), components.getShareService(),
                components.getAppCompatibilityService(), components.getBulkDataService(),
                components.getFendariaLegalServices(), components.getSystemHealthChecker(), null,
                components.getFeatureManager(), new AlertLifecycleCallbacks(components.getAlertSystem()),
                components.getTokenUtil());
    }

    /** The stored settings of a schedule: the defaults until one is written. */
    public synchronized AlertSettings settingsFor(int scheduleIndex) {
        // Creates the settings for an index on first use and rebuilds each default property with
        // that schedule index. For example, settingsFor(2) on an empty map stores and returns
        // defaults whose properties all carry schedule 2, so later updates and reads stay with
        // that index.
        return alertSettings.computeIfAbsent(scheduleIndex, index -> {
            AlertSettings defaults = AlertSettings.getDefaultAlertSettings();
            for (UserAlertProperties properties : defaults.getAllUserAlertProperties()) {
                defaults.updateAlertProperties(new UserAlertProperties.Builder(properties).setAlertScheduleIndex(index).build());
            }
            return defaults;
        });
    }

    private CgmDatabase database() {
        return (CgmDatabase) Proxy.newProxyInstance(CgmDatabase.class.getClassLoader(), new Class<?>[]{CgmDatabase.class},
                (proxy, method, args) -> {
                    // The lambda's this is the enclosing ScreenTestSupport, the same monitor as
                    // the synchronized settingsFor. Calls to settingsFor made in here re-enter the
                    // lock, and tests calling it do not interleave with database calls.
                    synchronized (this) {
                        switch (method.getName()) {
                            case "updateUserAlertRecord": {
                                UserAlertProperties properties = (UserAlertProperties) args[0];
                                // An update lands in the settings of its own schedule index, and
                                // defaults are created first if that index has none yet.
                                settingsFor(properties.getAlertScheduleIndex()).updateAlertProperties(properties);
                                return null;
                            }
                            case "readUserAlertRecords": {
                                List<AlertSettings> all = new ArrayList<>();
                                // The proxy answers one entry per index, from 0 up to the highest
                                // stored key, and fills gaps with defaults. With keys {0, 3}
                                // stored, count is 4, and entries for indices 1 and 2 are created
                                // and stored as a side effect.
                                int count = alertSettings.isEmpty() ? 0 : ((TreeMap<Integer, AlertSettings>) alertSettings).lastKey() + 1;
                                for (int i = 0; i < count; i++) {
                                    all.add(settingsFor(i));
                                }
                                return all;
                            }
                            case "createOrUpdateAlertSchedule":
                                schedules.put(((DexAlertSchedule) args[0]).getAlertScheduleIndex(), (DexAlertSchedule) args[0]);
                                return null;
                            case "readAlertSchedule":
                                // Returns null when no schedule with that index has been written.
                                return schedules.get((Integer) args[0]);
                            case "readAlertSchedules":
                                return new ArrayList<>(schedules.values());
                            case "createUserEventRecord":
                                userEvents.add((UserEvent) args[0]);
                                return null;
                            case "readUserEventRecords":
                                // A new list is returned, so the caller can add or remove entries
                                // without changing the stored list.
                                return new ArrayList<>(userEvents);
                            case "createEGVRecords":
                                readings.addAll((List<Glucose>) args[0]);
                                return null;
                            case "readEGVRecords": {
                                List<Glucose> inInterval = new ArrayList<>();
                                for (Glucose glucose : readings) {
                                    long time = glucose.getSystemTimeStamp().getTimeInSeconds();
                                    // Both ends are inclusive: with bounds of 100 and 200 seconds,
                                    // readings at exactly 100 and 200 are both returned.
                                    if (((SystemClock2) args[0]).getTimeInSeconds() <= time && time <= ((SystemClock2) args[1]).getTimeInSeconds()) {
                                        inInterval.add(glucose);
                                    }
                                }
                                return inInterval;
                            }
                            case "createOrUpdateKeyValue":
                                keyValues.put((String) args[0], (String) args[1]);
                                return null;
                            case "readKeyValue":
                                return keyValues.get((String) args[0]);
                            case "createTransmitterInfoRecord":
                                transmitterInfo = (TransmitterInfo) args[0];
                                return null;
                            case "readLatestTransmitterInfoRecord":
                                return transmitterInfo;
                            default:
                                // Any other create method with exactly one argument is recorded in
                                // written, in call order. Other names fall through to the default
                                // answers below.
                                if (method.getName().startsWith("create") && args != null && args.length == 1) {
                                    written.add(args[0]);
                                    return null;
                                }
                                break;
                        }
                    }
                    Class<?> type = method.getReturnType();
                    // Any return type that an ArrayList can be assigned to, including List,
                    // Collection and Object, gets a new empty list.
                    if (type.isAssignableFrom(ArrayList.class)) {
                        return new ArrayList<>();
                    }
                    // (Object) keeps the null from being unboxed as a number
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? (Object) Integer.valueOf(0)
                            : type == long.class ? (Object) Long.valueOf(0L) : null;
                });
    }

    /** Sends the tech-support log to a store that keeps each record's subtype, in order. */
    public static List<String> recordTechSupportSubtypes() {
        // Each call installs a new store through TechSupportLogger.init and returns a new list.
        // writeTechSupportLog adds the record's subtype to that list, and every other method on
        // the store answers null.
        List<String> logged = new CopyOnWriteArrayList<>();
        com.fendaria.cgm.tech_support_logger.TechSupportLogger.init((app.util.GlucoseStore) Proxy.newProxyInstance(
                app.util.GlucoseStore.class.getClassLoader(), new Class<?>[] { app.util.GlucoseStore.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("writeTechSupportLog")) {
                        logged.add(((com.fendaria.cgm.model.TechSupportLogRecord) args[0]).getActivitySubType());
                    }
                    return null;
                }));
        return logged;
    }
}
