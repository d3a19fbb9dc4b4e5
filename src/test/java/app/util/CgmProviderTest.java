/*
 * Builds a CgmProvider over a proxy GlucoseStore whose writes land in this instance's lists, then
 * drives it from outside. Tests call the loop's registered communication callbacks by hand, call
 * receiveConnectionCompleteData, calibrate and startSensor directly, or feed an AlertStateManager
 * alert lists. Each test then reads the lists, counters or listeners it filled, the provider's
 * algorithm state, or the connection the loop would make next.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fendaria.cgm.model.AlertInstanceInformation;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.SensorSession;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertState;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.SessionLogType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// The CGM service as CgmApplication joins it: the provider on the communication loop, a reading
// of a connection in, the local state, alerts and data callbacks out. The records stand in a
// map-backed store, as the database tables select by hidden column names.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CgmProviderTest {
    /**
     * JUnit makes a new instance for each test method, so these lists start empty in each test and
     * collect only what that test's provider writes.
     */
    private static final TransmitterId TX = new TransmitterId("8G1234");
    private final List<Glucose> m_glucose = new ArrayList<>();
    private final List<Meter> m_meters = new ArrayList<>();
    private final List<CgmCommand> m_commands = new ArrayList<>();
    private final List<DexAlertSchedule> m_schedules = new ArrayList<>();
    /**
     * Stays null, so getTransmitterInfo answers null, unless a test sets it before building the
     * provider.
     */
    private TransmitterInfo m_transmitter;

    // a session started on this display an hour ago; default alert settings and schedule
    @SuppressWarnings("unchecked")
    private GlucoseStore store() {
        SensorSession session = new SensorSession(TX, SystemClock2.getCurrentSystemTime().subtractSeconds(3600),
                SessionLogType.CGMSessionStartedOnDisplay, null);
        // Key-value settings live in an in-memory map made once per store() call, so each provider
        // starts from an empty one.
        SettingsStore keyValues = InMemorySettings.over(new HashMap<>());
        return (GlucoseStore) Proxy.newProxyInstance(GlucoseStore.class.getClassLoader(), new Class[]{GlucoseStore.class},
                (proxy, method, args) -> {
                    // Methods are told apart by name only, so overloads of one name share a
                    // branch.
                    switch (method.getName()) {
                        case "getLatestSessionRecord":
                            return session;
                        case "getKeyValues":
                            return keyValues;
                        case "writeGlucoseRecords":
                            m_glucose.addAll((List<Glucose>) args[0]);
                            return null;
                        case "writeCalibrationRecord":
                            m_meters.add((Meter) args[0]);
                            return null;
                        case "getCalibrationRecords":
                            // Reads return copies, so a provider that holds or changes a returned
                            // list leaves the recorded lists as they are.
                            return new ArrayList<>(m_meters);
                        case "writeCommand":
                            m_commands.add((CgmCommand) args[0]);
                            return null;
                        case "getPendingStartStopCommands":
                            return new ArrayList<>(m_commands);
                        case "getTransmitterInfo":
                            return m_transmitter;
                        case "getAlertStateRecords":
                            return new ArrayList<>();
                        case "getAlertSchedules":
                            return new ArrayList<>(m_schedules);
                        default:
                            // Other list lookups come back empty rather than null.
                            return List.class.isAssignableFrom(method.getReturnType()) ? new ArrayList<>() : null;
                    }
                });
    }

    /**
     * The reading is stamped at the current time with a fixed elapsed time. The value fills both
     * value arguments, and the reading is not display-only.
     */
    private static Glucose reading(AlgorithmState state, int value) {
        return new Glucose(state, value, value, 0.0, SystemClock2.getCurrentSystemTime(), TX, new ElapsedTime(1000L), false);
    }

    @Test
    public void connectionReadingReachesDataAndAlertCallbacks() {
        // Nothing starts this loop. The provider built over it is expected to add its callbacks to
        // loop.callbacks, which the test then calls directly.
        BleCommunicationManager loop = new BleCommunicationManager(RuntimeEnvironment.getApplication(), null, null, 0);
        CgmProvider provider = new CgmProvider(RuntimeEnvironment.getApplication(), store(), loop);
        // A one-element array is used because the anonymous listener cannot assign a captured
        // local.
        int[] dataEvents = {0};
        List<AlertInstanceInformation> alerts = new ArrayList<>();
        provider.registerCgmDataUpdateCallback(new ProtoEventListener() {
            public void evCgmData() {
                dataEvents[0]++;
            }

            public Object dispatch(int opcode, Object... args) {
                return null;
            }
        });
        provider.registerCgmAlertUpdateCallback(new CgmAlertListener() {
            public void evAlertData(AlertList alertList) {
                alertList.getAlerts().forEach(alerts::add);
            }

            public Object dispatch(int i, Object... objArr) {
                return null;
            }
        });

        Glucose low = reading(AlgorithmState.InCalibration, 50);
        // Only the time pair, the elapsed time, the reading and an empty list are set; every other
        // session field is null or false.
        TransmitterSession session = new TransmitterSession(null, null, new TimeSyncPair(SystemClock2.getCurrentSystemTime(),
                new ElapsedTime(5000L)), new ElapsedTime(1000L), low, null, null, new ArrayList<>(), null, null, null, null,
                null, null, null, null, null, false, null, null, null);
        // Each registered callback is told of a successful connection with that same session.
        for (CommunicationCallback callback : loop.callbacks) {
            callback.evConnectionSuccess(session);
        }

        // One connection gives one stored reading and one data event.
        assertEquals(1, m_glucose.size());
        assertEquals(1, dataEvents[0]);
        assertEquals(AlgorithmState.InCalibration, provider.getCurrentAlgorithmState());
        boolean urgentLow = false;
        for (AlertInstanceInformation alert : alerts) {
            // Using |= keeps any match across all the alerts raised; 50 counts only if it arrives
            // as that alert's EGV.
            urgentLow |= alert.getAlertKind() == AlertKind.UrgentLowGlucose && alert.getEgv() == 50;
        }
        // The alert list's text is the failure message, so a failing run shows which alerts did
        // arrive.
        assertTrue(alerts.toString(), urgentLow);
    }

    // an unrecoverable transmitter error stops the local state and tells the data callbacks
    @Test
    public void unrecoverableTransmitterErrorReachesDataCallbacks() {
        BleCommunicationManager loop = new BleCommunicationManager(RuntimeEnvironment.getApplication(), null, null, 0);
        CgmProvider provider = new CgmProvider(RuntimeEnvironment.getApplication(), store(), loop);
        int[] dataEvents = {0};
        provider.registerCgmDataUpdateCallback(new ProtoEventListener() {
            public void evCgmData() {
                dataEvents[0]++;
            }

            public Object dispatch(int opcode, Object... args) {
                return null;
            }
        });
        // An error event for the stored transmitter, marked unrecoverable; no other builder field
        // is set.
        TransmitterStatus failure = new EvConnectionErrorBuilder().setTransmitterId(TX).setIsTransmitterUnrecoverableError(true).createEvConnectionError();
        for (CommunicationCallback callback : loop.callbacks) {
            callback.evConnectionError(failure);
        }

        assertEquals(1, dataEvents[0]);
        assertEquals(AlgorithmState.SessionStopped, provider.getCurrentAlgorithmState());
    }

    // two meter values on a state that asks for two take it to calibration; one asks for the second
    @Test
    public void calibrationsMoveTheStateOn() {
        CgmProvider provider = new CgmProvider(RuntimeEnvironment.getApplication(), store(),
                new BleCommunicationManager(RuntimeEnvironment.getApplication(), null, null, 0));
        // Sets the starting state without any connection: the reading's FirstOfTwoBGsNeeded is the
        // state the two calibrations then move from.
        provider.receiveConnectionCompleteData(new ElapsedTime(1000L), null, reading(AlgorithmState.FirstOfTwoBGsNeeded, 39),
                null, null, null, true);

        // The state is checked after each call, so the step in between is pinned too.
        provider.calibrate(120, SystemClock2.getCurrentSystemTime());
        assertEquals(AlgorithmState.SecondOfTwoBGsNeeded, provider.getCurrentAlgorithmState());
        provider.calibrate(125, SystemClock2.getCurrentSystemTime());
        assertEquals(AlgorithmState.InCalibration, provider.getCurrentAlgorithmState());
    }

    // a reading's state raises the alert its name tells: a wedge its wedge, out of calibration a
    // calibration, a calibration request a finger stick
    @Test
    public void stateReadingsRaiseTheirStateAlerts() {
        // Each check uses its own provider, so alerts from one state cannot satisfy another's
        // check; contains lets other alerts come along.
        assertTrue(alertsOn(AlgorithmState.CalState_HighWedgeDisplay).contains(AlertKind.SensorHighWedgeError));
        assertTrue(alertsOn(AlgorithmState.CalibrationError0).contains(AlertKind.SensorLowWedgeError));
        assertTrue(alertsOn(AlgorithmState.OutOfCalDueToOutlier).contains(AlertKind.CalibrationRequired));
        assertTrue(alertsOn(AlgorithmState.CalibrationRequest).contains(AlertKind.FingerStickRequest));
    }

    /**
     * Builds a fresh provider with one alert listener and feeds it a single reading in the given
     * state. It returns the kinds of every alert the listener heard, in the order heard, with
     * duplicates kept.
     */
    private List<AlertKind> alertsOn(AlgorithmState state) {
        CgmProvider provider = new CgmProvider(RuntimeEnvironment.getApplication(), store(),
                new BleCommunicationManager(RuntimeEnvironment.getApplication(), null, null, 0));
        List<AlertKind> kinds = new ArrayList<>();
        provider.registerCgmAlertUpdateCallback(new CgmAlertListener() {
            public void evAlertData(AlertList alertList) {
                alertList.getAlerts().forEach(alert -> kinds.add(alert.getAlertKind()));
            }

            public Object dispatch(int i, Object... objArr) {
                return null;
            }
        });
        // The reading goes straight to receiveConnectionCompleteData, the same entry
        // calibrationsMoveTheStateOn uses, so no loop callback is involved.
        provider.receiveConnectionCompleteData(new ElapsedTime(1000L), null, reading(state, 120), null, null, null, true);
        return kinds;
    }

    // a medium fall ends an alarming fall-rate alert: it is inactive, not also snoozed
    @Test
    public void mediumFallLeavesFallRateAlertInactiveOnly() {
        // Built without a provider, straight from the default alert settings and the proxy store.
        AlertStateManager alerts = new AlertStateManager(new AlertSettingsRegistry(AlertSettings.getDefaultAlertSettings()), store(), null);
        // Two updates in order: the first lists only the alarming fall, the second only the medium
        // fall, so the alarm is absent from the latest list.
        alerts.updateAlerts(Collections.singletonList(new AlertInstanceInformation(AlertKind.RateDownAlarm)));
        alerts.updateAlerts(Collections.singletonList(new AlertInstanceInformation(AlertKind.RateMediumDown)));

        // alertStates is indexed by each AlertKind's ordinal.
        assertEquals(AlertState.AlertStateInactive, alerts.alertStates[AlertKind.RateDownAlarm.ordinal()].getAlertState());
        assertFalse(alerts.snoozedAlerts.contains(AlertKind.RateDownAlarm));
    }

    // a start queued by the user goes with the loop's next connection, to the stored transmitter
    @Test
    public void startSensorCommandGoesWithTheNextConnection() {
        // Set before the provider exists, so every getTransmitterInfo call in this test returns
        // it.
        m_transmitter = new TransmitterInfo(TX, true, null, null, SystemClock2.getCurrentSystemTime(), TimeSpan.Zero, 0);
        BleCommunicationManager loop = new BleCommunicationManager(RuntimeEnvironment.getApplication(), null, null, 0);
        CgmProvider provider = new CgmProvider(RuntimeEnvironment.getApplication(), store(), loop);

        provider.startSensor(SystemClock2.getCurrentSystemTime());
        // The loop is not run; its criteria provider is asked for the connection it would open
        // next.
        TransmitterSession2 connection = BleCommunicationManager.getConnectionCriteriaProvider(loop).getConnection();

        assertEquals(TX, connection.getTransmitterId());
        // The queue must hold the one start and nothing else.
        assertEquals(1, connection.getCommandQueue().size());
        assertEquals(CgmCommand.CommandType.StartSensor, connection.getCommandQueue().get(0).getCommandType());
    }

    // a schedule whose end is earlier than its start runs over midnight: from noon to a second
    // before noon it holds at every time of day
    @Test
    public void overnightScheduleIsActive() {
        // The start is 43200 s and the end 43199 s after midnight, so the end comes before the
        // start: the overnight case. The default schedule is copied, so only the index, the
        // enabled flag and the times differ.
        m_schedules.add(new DexAlertSchedule.Builder(DexAlertSchedule.getDefaultAlertSchedule()).setAlertScheduleIndex(1)
                .setIsAlertScheduleEnabled(true).setStartTime(12 * 3600).setEndTime(12 * 3600 - 1).build());
        CgmProvider provider = new CgmProvider(RuntimeEnvironment.getApplication(), store(),
                new BleCommunicationManager(RuntimeEnvironment.getApplication(), null, null, 0));

        // Whatever the time of day the test runs, the schedule reported active is the one added
        // with index 1.
        assertEquals(1, provider.getActiveAlertSchedule().getAlertScheduleIndex());
    }
}
