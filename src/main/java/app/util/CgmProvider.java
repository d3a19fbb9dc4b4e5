/*
 * Acts as the CGM service and as the source of connection criteria for the transmitter
 * communication loop, registering itself with that loop in the constructor and undoing both
 * registrations in teardown. Before each connection the loop calls getConnection; connection
 * events come back through EventForwarder into the static on* methods, which store what arrived
 * and call receiveConnectionCompleteData. User actions (start, stop, calibrate) write queued
 * commands and session or meter records to the store, then move the local state. Every state
 * change passes through updateState, which shifts the current state to the previous one, evaluates
 * alerts, and tells the alert listeners and then the data listeners. The current state is built
 * lazily from stored records the first time it is read.
 */
package app.util;

import android.content.Context;

import com.fendaria.cgm.model.AlertInstanceInformation;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.BluetoothDeviceRecord;
import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.CgmData;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.DisplayGlucose;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.SensorCode;
import com.fendaria.cgm.model.SensorCodeInfo;
import com.fendaria.cgm.model.SensorSession;
import com.fendaria.cgm.model.SmoothGlucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.BluetoothRadioState;
import com.fendaria.cgm.model.enums.MeterEntryType;
import com.fendaria.cgm.model.enums.SessionLogType;
import com.fendaria.cgm.tech_support_logger.TransmitterBatteryMonitor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The CGM service of the app (CgmService2): keeps the local glucose state from the readings the
 * transmitter communication loop brings, raises the alerts of each new state through
 * AlertGenerator and tells the registered callbacks; sensor start, stop, calibration, user
 * events, alert settings and schedules go to the data access layer.
 */
public class CgmProvider implements CgmService2, ConnectionCriteriaProvider {
    // how far back a connection backfills readings (a guess: the tree names no window)
    public static final long MAX_BACKFILL_SECONDS = 24 * 60 * 60;

    /**
     * Kept for callers of the service; nothing in this class reads it after the constructor.
     */
    public final Context m_context;
    public final GlucoseStore m_dal;
    public final CommunicationLoopControl m_txMediator;
    /**
     * Field initializers run before the constructor body, so the generator is handed this provider
     * before m_context, m_dal and m_txMediator are assigned.
     */
    public final AlertGenerator m_alertGenerator = new AlertGenerator(this);
    /**
     * The same object is registered with the loop in the constructor, returned by
     * getCommunicationCallback and passed to unregister in teardown.
     */
    public final CommunicationCallback m_communicationCallback = new EventForwarder(this, null);
    /**
     * Copy-on-write lists are iterated over a snapshot, so a listener may register or unregister
     * while the callbacks are being called without a ConcurrentModificationException.
     */
    public final List<ProtoEventListener> m_cgmDataCallbacks = new CopyOnWriteArrayList<>();
    public final List<CgmAlertListener> m_cgmAlertCallbacks = new CopyOnWriteArrayList<>();
    public final List<AlertSettingsListener2> m_alertSettingsCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Null until getCurrentStateInfo first runs; after that it changes only through updateState.
     */
    public LocalGlucoseState m_currentState;
    /**
     * Stays null until the first updateState, which stores the state being replaced here.
     */
    public LocalGlucoseState m_previousState;
    /**
     * Set by an unrecoverable connection error and cleared at the start of every completed
     * connection; read by isInUnSafeState and by the display calculation.
     */
    public boolean m_isTransmitterFailed;
    // logs the battery that each connection reports, once a day, on the service's interval
    public final TransmitterBatteryMonitor m_transmitterBatteryMonitor;

    public CgmProvider(Context context, GlucoseStore dal, CommunicationLoopControl txMediator) {
        m_context = context;
        m_dal = dal;
        m_txMediator = txMediator;
        // The battery monitor keeps its state in the store's key-value settings.
        m_transmitterBatteryMonitor = new TransmitterBatteryMonitor(dal.getKeyValues());
        // The constructor registers both the event callback and the criteria provider; teardown
        // removes both, in the same order.
        m_txMediator.registerCommunicationCallback(m_communicationCallback);
        m_txMediator.setConnectionCriteriaProvider(this);
    }

    // what the loop's next connection is to do: the stored transmitter and device, the queued
    // commands, the readings to backfill since the session started; none without a transmitter
    @Override
    public TransmitterSession2 getConnection() {
        TransmitterInfo transmitterInfo = getTransmitterInfo();
        if (transmitterInfo == null) {
            return null;
        }
        TransmitterId transmitterId = transmitterInfo.getTransmitterId();
        SensorSession session = m_dal.getLatestSessionRecord();
        // A backfill limit comes from the session only when a session has started and its
        // signature is not the stopped sentinel.
        boolean hasSignature = session != null && session.isSessionStarted() && session.getSessionSignature() != SensorSession.SessionStoppedSignature;
        // Without such a signature the lower bound is ElapsedTime.Zero, so the backfill is limited
        // only by MAX_BACKFILL_SECONDS.
        ElapsedTime minStartTime = hasSignature ? new ElapsedTime(session.getSessionSignature()) : ElapsedTime.Zero;
        BluetoothDeviceRecord device = m_dal.getLatestBluetoothDeviceRecord();
        // When no device record is stored, the address and all three authentication values are
        // passed as null.
        return new TransmitterSession2(transmitterInfo, m_dal.getSensorCodeInfo(), m_dal.getPendingStartStopCommands(),
                GlucoseBackfillRequest.create(m_dal, transmitterId, minStartTime, MAX_BACKFILL_SECONDS),
                TxDataState.create(m_dal, transmitterId), new MotionDataCriteria(),
                device == null ? null : device.getDeviceAddress(),
                device == null ? null : device.getAppAuthenticationPrimaryKey(),
                device == null ? null : device.getAppAuthenticationSecondaryKey(),
                device == null ? null : device.getAppAuthenticationTimestamp(), false, m_dal);
    }

    @Override
    public void teardown() {
        m_txMediator.unregisterCommunicationCallback(m_communicationCallback);
        m_txMediator.unsetConnectionCriteriaProvider();
        // Clearing the listener lists means no caller is told of state changes after teardown,
        // even if the loop still delivers an event.
        m_cgmDataCallbacks.clear();
        m_cgmAlertCallbacks.clear();
        m_alertSettingsCallbacks.clear();
    }

    @Override
    public TransmitterInfo getTransmitterInfo() {
        return m_dal.getTransmitterInfo();
    }

    @Override
    public List<UserEvent> getUserEvents(SystemClock2 startTime, SystemClock2 endTime) {
        return m_dal.getUserEvents(startTime, endTime, false);
    }

    @Override
    public Meter getLastCalibration() {
        // Takes the last element of the list the store returns for the current session; returns
        // null when no session runs or it has no meters.
        List<Meter> meters = getMetersFromCurrentSession();
        return meters.isEmpty() ? null : meters.get(meters.size() - 1);
    }

    @Override
    public CgmData getCgmDataInInterval(SystemClock2 startTime, SystemClock2 endTime) {
        return m_dal.getCgmDataInInterval(startTime, endTime);
    }

    // a transmitter entered by the user: known by its id only until the loop reads its details
    @Override
    public void setTransmitterId(TransmitterId transmitterId) {
        SystemClock2 now = SystemClock2.getCurrentSystemTime();
        // The device record carries only its time and the transmitter id, so getConnection finds a
        // null address and null keys until a connection writes a full record.
        m_dal.writeTransmitter(new TransmitterInfo(transmitterId, false, null, null, now, TimeSpan.Zero, 0),
                new BluetoothDeviceRecord.Builder().setRecordSystemTime(now).setTransmitterId(transmitterId).build());
    }

    @Override
    public void registerCgmAlertUpdateCallback(CgmAlertListener cgmAlertListener) {
        m_cgmAlertCallbacks.add(cgmAlertListener);
    }

    @Override
    public void unregisterCgmAlertUpdateCallback(CgmAlertListener cgmAlertListener) {
        m_cgmAlertCallbacks.remove(cgmAlertListener);
    }

    // when the running session started; Unknown when none runs
    @Override
    public SystemClock2 getSensorInsertionTime() {
        SensorSession session = m_dal.getLatestSessionRecord();
        // Falls back to SystemClock2.Unknown when there is no record at all or the latest one is
        // not a started session.
        return session != null && session.isSessionStarted() ? session.getSystemTimeStamp() : SystemClock2.Unknown;
    }

    @Override
    public void updateAlertSettings(UserAlertProperties userAlertProperties) {
        // The settings are stored before the listeners run, so a listener that reads the store
        // sees the new values.
        m_dal.writeOrUpdateAlertSettingsRecord(userAlertProperties);
        for (AlertSettingsListener2 callback : m_alertSettingsCallbacks) {
            callback.evAlertSettingsUpdate(userAlertProperties);
        }
    }

    @Override
    public void setUserEvent(UserEvent userEvent) {
        m_dal.writeUserEventRecord(userEvent);
    }

    @Override
    public void setActiveNoReadingsAcknowledged() {
        // Only marks the no-readings alert as sent in the generator; it raises no alerts and tells
        // no listener.
        m_alertGenerator.markNoReadingAlertSent();
    }

    // the first enabled schedule (past the default one) whose day and time of day hold now, else the default
    @Override
    public DexAlertSchedule getActiveAlertSchedule() {
        Calendar now = Calendar.getInstance();
        // Seconds since local midnight, for example 13:05:30 gives 13*3600 + 5*60 + 30 = 47130.
        long secondOfDay = now.get(Calendar.HOUR_OF_DAY) * 3600L + now.get(Calendar.MINUTE) * 60L + now.get(Calendar.SECOND);
        for (DexAlertSchedule schedule : m_dal.getAlertSchedules()) {
            // Index 0 is the default schedule and is skipped here. When start is after end the
            // window wraps past midnight: with start 79200 (22:00) and end 21600 (06:00), 82800
            // (23:00) matches and 43200 (12:00) does not. Both ends are inclusive.
            if (schedule.getAlertScheduleIndex() != 0 && schedule.isAlertScheduleEnabled()
                    && isDayEnabled(schedule, now.get(Calendar.DAY_OF_WEEK))
                    && (schedule.getStartTime() <= schedule.getEndTime()
                        ? schedule.getStartTime() <= secondOfDay && secondOfDay <= schedule.getEndTime()
                        : schedule.getStartTime() <= secondOfDay || secondOfDay <= schedule.getEndTime())) {
                return schedule;
            }
        }
        // With no timed schedule matching, the stored schedule 0 is used, and when that is missing
        // the built-in default is used.
        DexAlertSchedule schedule = m_dal.getAlertSchedule(0);
        return schedule == null ? DexAlertSchedule.getDefaultAlertSchedule() : schedule;
    }

    private static boolean isDayEnabled(DexAlertSchedule schedule, int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return schedule.isSundayEnabled();
            case Calendar.MONDAY:
                return schedule.isMondayEnabled();
            case Calendar.TUESDAY:
                return schedule.isTuesdayEnabled();
            case Calendar.WEDNESDAY:
                return schedule.isWednesdayEnabled();
            case Calendar.THURSDAY:
                return schedule.isThursdayEnabled();
            case Calendar.FRIDAY:
                return schedule.isFridayEnabled();
            // Calendar's DAY_OF_WEEK values run from SUNDAY to SATURDAY, so the only value left
            // for this branch is SATURDAY.
            default:
                return schedule.isSaturdayEnabled();
        }
    }

    @Override
    public void updateAlertSchedule(DexAlertSchedule dexAlertSchedule) {
        m_dal.writeAlertSchedule(dexAlertSchedule);
    }

    // the stored readings of the interval, filtered and smoothed
    @Override
    public List<SmoothGlucose> getSmoothedCgmDataInInterval(SystemClock2 startTime, SystemClock2 endTime, boolean projectedSkipInterpolation) {
        return GlucoseSmoother.smooth(m_dal, m_dal.getGlucoseRecordsBySystemTime(startTime, endTime), false);
    }

    @Override
    public SensorCode getSensorCode() {
        SensorCodeInfo info = m_dal.getSensorCodeInfo();
        // Returns null when no sensor code info is stored.
        return info == null ? null : info.getSensorCode();
    }

    @Override
    public void setSensorCode(SensorCode sensorCode) {
        // The stored info is built with only the sensor code set.
        m_dal.writeSensorCodeInfo(new SensorCodeInfo.Builder().setSensorCode(sensorCode).build());
    }

    @Override
    public CommunicationCallback getCommunicationCallback() {
        return m_communicationCallback;
    }

    @Override
    public AlertSettings getActiveAlertSettings() {
        // The active schedule's index selects the settings, for example index 2 picks the third
        // stored AlertSettings, or the defaults when fewer than three are stored.
        return getAlertSettings(getActiveAlertSchedule().getAlertScheduleIndex());
    }

    // queues the start for the transmitter and starts the session on this display
    @Override
    public void startSensor(SystemClock2 globalNow) {
        TransmitterId transmitterId = getTransmitterId();
        SensorCode sensorCode = getSensorCode();
        // The sensor code may be null; the transmitter id travels as its String.valueOf text.
        m_dal.writeCommand(new CgmCommand(CgmCommand.CommandType.StartSensor, globalNow, 0, String.valueOf(transmitterId),
                sensorCode == null ? null : sensorCode.getSensorCode()));
        // The session record is written before getSessionState runs on the next line, so the new
        // start state is built from this session.
        m_dal.writeSessionRecord(new SensorSession(transmitterId, globalNow, SessionLogType.CGMSessionStartedOnDisplay, null));
        updateState(LocalGlucoseState.createStartSessionState(getSessionState()));
    }

    @Override
    public void stopSensor(SystemClock2 globalNow) {
        TransmitterId transmitterId = getTransmitterId();
        m_dal.writeCommand(new CgmCommand(CgmCommand.CommandType.StopSensor, globalNow, 0, String.valueOf(transmitterId), null));
        m_dal.writeSessionRecord(new SensorSession(transmitterId, globalNow, SessionLogType.CGMSessionStoppedOnTxFromThisDisplay, null));
        // As in startSensor, the stop record is written first so the stop state sees it.
        updateState(LocalGlucoseState.createStopSessionState(getSessionState()));
    }

    // stores the meter value, queues it for the transmitter and moves the local state on with it
    @Override
    public void calibrate(int calibrationGlucose, SystemClock2 receiverNow) {
        TransmitterId transmitterId = getTransmitterId();
        // Read before the new meter is written, so that it refers to the calibration preceding
        // this one.
        Meter previous = getLastCalibration();
        Meter meter = new Meter(calibrationGlucose, MeterEntryType.None, receiverNow, transmitterId);
        m_dal.writeCalibrationRecord(meter);
        m_dal.writeCommand(new CgmCommand(CgmCommand.CommandType.Calibrate, receiverNow, calibrationGlucose, String.valueOf(transmitterId), null));
        // The new algorithm state comes from the current state, the new meter and the previous
        // meter together.
        updateState(LocalGlucoseState.computeNewLocalAlgorithmState(getCurrentStateInfo(), meter, previous));
    }

    @Override
    public List<Meter> getMetersFromCurrentSession() {
        SessionState2 sessionState = getSessionState();
        // With no started session an empty, modifiable list is returned without querying the
        // store.
        if (!sessionState.isSessionStarted()) {
            return new ArrayList<>();
        }
        // The range runs from the session start up to the moment of the call.
        return m_dal.getCalibrationRecords(sessionState.getSessionStartTime(), SystemClock2.getCurrentSystemTime());
    }

    public ArrayList<Meter> getMetersFromUser() {
        return new ArrayList<>(getMetersFromCurrentSession());
    }

    @Override
    public DisplayGlucose getCurrentDisplayGlucoseRecord() {
        TransmitterInfo transmitterInfo = getTransmitterInfo();
        if (transmitterInfo == null) {
            transmitterInfo = new TransmitterInfo(TransmitterId.getDefaultId(), false, null, null, SystemClock2.Unknown, TimeSpan.Zero, 0);
        }
        return new GlucoseDisplayCalculator(null, getSessionState()).calculate(getCurrentStateInfo(), m_isTransmitterFailed, transmitterInfo, m_dal);
    }

    @Override
    public void registerAlertSettingsUpdateCallback(AlertSettingsListener2 alertSettingsUpdateCallback) {
        m_alertSettingsCallbacks.add(alertSettingsUpdateCallback);
    }

    @Override
    public void unregisterAlertSettingsUpdateCallback(AlertSettingsListener2 alertSettingsUpdateCallback) {
        m_alertSettingsCallbacks.remove(alertSettingsUpdateCallback);
    }

    // the stored settings are one AlertSettings per schedule index
    @Override
    public AlertSettings getAlertSettings(int profileNum) {
        List<AlertSettings> settings = m_dal.getAlertSettings();
        // Settings are matched by position, for example with 3 stored, profileNum 3 gets the
        // defaults; a negative profileNum makes get throw IndexOutOfBoundsException.
        return profileNum < settings.size() ? settings.get(profileNum) : AlertSettings.getDefaultAlertSettings();
    }

    @Override
    public DexAlertSchedule getAlertSchedule(int profileNum) {
        return m_dal.getAlertSchedule(profileNum);
    }

    @Override
    public void registerCgmDataUpdateCallback(ProtoEventListener cgmDataUpdateCallback) {
        m_cgmDataCallbacks.add(cgmDataUpdateCallback);
    }

    @Override
    public void unregisterCgmDataUpdateCallback(ProtoEventListener cgmDataUpdateCallback) {
        m_cgmDataCallbacks.remove(cgmDataUpdateCallback);
    }

    // stores what a connection brought (cal bounds, readings, the session as the transmitter has it),
    // moves the local state on to the latest reading and raises its alerts
    @Override
    public void receiveConnectionCompleteData(ElapsedTime referenceTime, TimeSyncPair receiverTimeGlobalTimePair, Glucose latestGlucose, CalBounds calBounds, CommandResponseList commandResponseList, List<Glucose> unPurgedCgmData, boolean sensorStarted) {
        // Any completed connection clears the failure flag, before the state below is worked out.
        m_isTransmitterFailed = false;
        if (calBounds != null) {
            m_dal.writeCalBoundsRecord(calBounds);
        }
        // The incoming list is copied, so adding the latest reading leaves the caller's list
        // unchanged; a null list becomes an empty one.
        List<Glucose> readings = unPurgedCgmData == null ? new ArrayList<>() : new ArrayList<>(unPurgedCgmData);
        // The latest reading is added only when the list does not already contain it by equals, so
        // it is written once.
        if (latestGlucose != null && !readings.contains(latestGlucose)) {
            readings.add(latestGlucose);
        }
        if (!readings.isEmpty()) {
            m_dal.writeGlucoseRecords(readings);
        }
        if (commandResponseList != null) {
            // Response records are written before the comparison below, so getSessionState already
            // reflects the starts and stops the transmitter acknowledged.
            writeSessionResponses(referenceTime, commandResponseList);
        }
        if (sensorStarted != getSessionState().isSessionStarted()) {
            // Only a mismatch left after that gets logged. For example, the transmitter reports
            // started while the store has no started session, which logs CGMSessionJoinedOnTx.
            SessionLogType logType = sensorStarted ? SessionLogType.CGMSessionJoinedOnTx : SessionLogType.CGMSessionStoppedOnTxFromThisDisplay;
            m_dal.writeSessionRecord(new SensorSession(getTransmitterId(), receiverTimeGlobalTimePair, referenceTime, logType, null));
        }
        // A new reading sets a state from it. With no reading, a stopped sensor sets the stop
        // state. A running sensor without a reading only notifies the data listeners and raises no
        // alerts.
        if (latestGlucose != null) {
            updateState(LocalGlucoseState.getLocalStateFromTransmitterInfo(latestGlucose, calBounds, getSessionState()));
        } else if (!sensorStarted) {
            updateState(LocalGlucoseState.createStopSessionState(getSessionState()));
        } else {
            notifyCgmData();
        }
    }

    // the session as the transmitter answered this display's start and stop commands
    private void writeSessionResponses(ElapsedTime referenceTime, CommandResponseList commandResponseList) {
        for (Object request : commandResponseList.getCommandRequests()) {
            // Every request is cast to CgmCommand, so any other element type throws
            // ClassCastException.
            CgmCommand command = (CgmCommand) request;
            if (command.getCommandType() == CgmCommand.CommandType.StartSensor) {
                CgmResponse response = commandResponseList.getStartSession(command);
                // Only a response that exists and reports its request complete becomes a session
                // record.
                if (response != null && response.isRequestComplete()) {
                    m_dal.writeSessionRecord(new SensorSession(getTransmitterId(), response.getRequestTime(), referenceTime,
                            response.getStartSessionResponseCode(), null));
                }
            } else if (command.getCommandType() == CgmCommand.CommandType.StopSensor) {
                CgmCommandResult result = commandResponseList.getStopSession(command);
                if (result != null && result.isRequestComplete()) {
                    m_dal.writeSessionRecord(new SensorSession(getTransmitterId(), result.getRequestTime(), referenceTime,
                            result.getStopSessionResponseCode(), null));
                }
            }
        }
    }

    // nothing in the tree keeps a version whose news were shown, so there is nothing to check
    @Override
    public void checkForWhatsNewHome() {
    }

    @Override
    public AlgorithmState getCurrentAlgorithmState() {
        return getCurrentStateInfo().getLocalAlgorithmState();
    }

    // the transmitter has failed, or the session has ended otherwise than stopped or expired
    @Override
    public boolean isInUnSafeState() {
        AlgorithmState state = getCurrentAlgorithmState();
        // Returns true when the transmitter has failed, or when the algorithm state counts as
        // stopped but is neither SessionStopped nor SessionExpired. For example, SessionExpired
        // alone gives false.
        return m_isTransmitterFailed || (AlgorithmState.isStopped(state)
                && state != AlgorithmState.SessionStopped && state != AlgorithmState.SessionExpired);
    }

    @Override
    public SettingsStore getKeyValues() {
        return m_dal.getKeyValues();
    }

    // nothing dispatches to the provider
    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }

    // The local state: as the latest stored reading and session tell it until a connection brings one
    public LocalGlucoseState getCurrentStateInfo() {
        // Built only on the first call, from the latest stored reading with its cal bounds, or
        // from the session state when no reading exists.
        if (m_currentState == null) {
            Glucose latest = m_dal.getLatestGlucoseRecord();
            SessionState2 sessionState = getSessionState();
            if (latest != null) {
                m_currentState = LocalGlucoseState.getLocalStateFromTransmitterInfo(latest, m_dal.getLatestCalBoundsRecord(), sessionState);
            } else {
                m_currentState = sessionState.isSessionStarted() ? LocalGlucoseState.createStartSessionState(sessionState)
                        : LocalGlucoseState.createStopSessionState(sessionState);
            }
        }
        return m_currentState;
    }

    public LocalGlucoseState getPreviousStateInfo() {
        return m_previousState;
    }

    public boolean hasWarmupEnded() {
        AlgorithmState state = getCurrentAlgorithmState();
        // Returns false whenever no session has started, even if the algorithm state has already
        // left warmup.
        return getSessionState().isSessionStarted() && state != AlgorithmState.SensorWarmup && state != AlgorithmState.CalState_StartUp;
    }

    private SessionState2 getSessionState() {
        // A fresh SessionState2 is built from the latest record on every call, so it reflects
        // records written just before.
        return new SessionState2(m_dal.getLatestSessionRecord());
    }

    private TransmitterId getTransmitterId() {
        TransmitterInfo transmitterInfo = getTransmitterInfo();
        // When no transmitter is stored, the default id is used.
        return transmitterInfo == null ? TransmitterId.getDefaultId() : transmitterInfo.getTransmitterId();
    }

    private void updateState(LocalGlucoseState newState) {
        // Going through getCurrentStateInfo means the first update saves the lazily built state
        // rather than null.
        m_previousState = getCurrentStateInfo();
        // The new state is set before raiseAlerts runs, so the alerts are evaluated after the
        // change.
        m_currentState = newState;
        raiseAlerts();
    }

    // the alerts of the current state go to the alert callbacks, then the data callbacks are told
    private void raiseAlerts() {
        List<AlertInstanceInformation> alerts = new ArrayList<>();
        // The generator's results are copied into a list for AlertList.createAlertList.
        for (AlertInstanceInformation alert : m_alertGenerator.evaluate()) {
            alerts.add(alert);
        }
        AlertList alertList = AlertList.createAlertList(alerts);
        // The alert listeners are told first, then notifyCgmData tells the data listeners.
        for (CgmAlertListener callback : m_cgmAlertCallbacks) {
            callback.evAlertData(alertList);
        }
        notifyCgmData();
    }

    private void notifyCgmData() {
        for (ProtoEventListener callback : m_cgmDataCallbacks) {
            callback.evCgmData();
        }
    }

    // The communication loop's events, as EventForwarder hands them on

    static void onConnectionSuccess(CgmProvider provider, TransmitterSession session) {
        // The transmitter and device are stored before receiveConnectionCompleteData, so
        // getTransmitterId there returns the transmitter just connected.
        provider.m_dal.writeTransmitter(session.getTransmitterInfo(), session.getDeviceRecord());
        // The battery is handed to the monitor only when the connection reported one.
        if (session.getTransmitterBattery() != null) {
            provider.m_transmitterBatteryMonitor.setTransmitterBattery(session.getTransmitterBattery());
        }
        ElapsedTime signature = session.getSessionSignature();
        // A null signature, or the stopped sentinel, counts as no running sensor.
        boolean sensorStarted = signature != null && signature.getTimeInSeconds() != SensorSession.SessionStoppedSignature;
        provider.receiveConnectionCompleteData(signature, session.getTransmitterSyncTime(), session.getGlucose(),
                session.getCalBounds(), session.getCommandResponses(), session.getBackfillGlucose(), sensorStarted);
    }

    static void onConnectionError(CgmProvider provider, TransmitterStatus error) {
        // Recoverable errors leave the flag and the state unchanged.
        if (error.isTransmitterUnrecoverableError()) {
            provider.m_isTransmitterFailed = true;
            provider.updateState(LocalGlucoseState.getLocalStateForTransmitterFailure());
        }
    }

    // each interval the state is evaluated again: the no-readings alert is one of time
    static void onInterval(CgmProvider provider) {
        // Re-evaluating without a state change lets alerts that depend on elapsed time fire
        // between connections.
        provider.raiseAlerts();
    }

    /**
     * Radio, permission and battery-mode changes only tell the data listeners; the state is left
     * as it is.
     */
    static void onBluetoothRadioChange(CgmProvider provider, BluetoothRadioState state) {
        provider.notifyCgmData();
    }

    static void onCoarseLocationPermission(CgmProvider provider, boolean enabled) {
        if (enabled) {
            // Both permission paths go through the same check, so the loop starts only once no
            // nearby-devices permission is still required.
            provider.startBleCommServiceAndCheckPermissions();
        }
    }

    static void onNearbyDevicesPermission(CgmProvider provider, boolean granted) {
        if (granted) {
            provider.startBleCommServiceAndCheckPermissions();
        }
    }

    static void onDndAccessPermission(CgmProvider provider, boolean granted) {
        provider.notifyCgmData();
    }

    static void onBatteryModeChange(CgmProvider provider, boolean isRestricted) {
        provider.notifyCgmData();
    }

    // the loop starts once the nearby-devices permission it needs is there
    @Override
    public void startBleCommServiceAndCheckPermissions() {
        // While the permission is still required, nothing happens and the loop stays disabled.
        if (!m_txMediator.isNearbyDevicesPermissionRequired()) {
            m_txMediator.enableCommunicationLoop();
        }
    }

    @Override
    public void updateBatteryModeListener() {
        m_txMediator.updateBatteryModeListener();
    }
}
