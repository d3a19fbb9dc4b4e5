/*
 * Carries out each store operation by handing it to one CgmDatabase, and for each read picks which
 * time field the database filters on. Settings go through a SettingsStore built once over the same
 * database. Writes of glucose, meter, motion and user event records save first, then call every
 * callback registered for that kind on this instance, in registration order. Callback lists live
 * per instance, so callbacks registered on one instance from create learn nothing of writes made
 * through another.
 */
package app.util;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.BluetoothDeviceRecord;
import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.CgmData;
import com.fendaria.cgm.model.CrashLog;
import com.fendaria.cgm.model.DebugLogRecord;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.SensorCodeInfo;
import com.fendaria.cgm.model.SensorSession;
import com.fendaria.cgm.model.TechSupportLogRecord;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.TxDataHeaderRecord;
import com.fendaria.cgm.model.TxDownloadRecord;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.AlertKind;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data access layer: the GlucoseStore operations over the database (CgmDatabase), with the
 * app's settings kept as the database's key values (getKeyValues()). Writing glucose, meter, motion
 * and user event records tells the callbacks registered for them.
 */
public class DataAccessLayer implements GlucoseStore {
    /**
     * The one database every read and write goes through.
     */
    private final CgmDatabase m_database;
    /**
     * Built once in the constructor over m_database, and getKeyValues hands back this same
     * instance every time.
     */
    private final SettingsStore m_keyValues;
    /**
     * Callback lists, one per record kind. Register methods only append and nothing in this class
     * removes an entry, so a callback registered twice is called twice on each write.
     */
    private final List<GlucoseSaveListener> m_glucoseListeners = new ArrayList<>();
    private final List<MeterRecordSavedCallback> m_meterCallbacks = new ArrayList<>();
    private final List<MotionRecordSavedCallback> m_motionCallbacks = new ArrayList<>();
    private final List<EventCallback> m_userEventCallbacks = new ArrayList<>();

    /**
     * Private, so create is the only way in.
     */
    private DataAccessLayer(CgmDatabase database) {
        m_database = database;
        m_keyValues = new SettingsStore(database);
    }

    /**
     * Each call builds a new instance with its own empty callback lists.
     */
    public static DataAccessLayer create(CgmDatabase database) {
        return new DataAccessLayer(database);
    }

    @Override
    public SensorCodeInfo getSensorCodeInfo() {
        return m_database.readLatestSensorCodeInfo();
    }

    @Override
    public CgmData getCgmDataInInterval(SystemClock2 start, SystemClock2 end) {
        // Uses the readings' own time, through getGlucoseRecordsBySystemTime, not the time they
        // were saved.
        return new CgmData(getGlucoseRecordsBySystemTime(start, end));
    }

    @Override
    public TxDataHeaderRecord getTxPrivateDataHeaderRecord(TransmitterId id) {
        return m_database.readTxHeaderRecordData(id);
    }

    @Override
    public Iterable<AlertStateRecord> getAlertStateRecords() {
        return m_database.readAlertStateRecords();
    }

    @Override
    public List<CgmCommand> getLatestCommands(int numberOfCommands) {
        return m_database.getLatestCommands(numberOfCommands);
    }

    @Override
    public TxDownloadRecord getLastTxPrivateDataRecord(TransmitterId transmitterId) {
        return m_database.readLatestTxRecordData(transmitterId);
    }

    @Override
    public MotionDataRecord getLatestMotionDataRecord(TransmitterId transmitterId) {
        return m_database.readLatestMotionData(transmitterId);
    }

    @Override
    public void updateAlertStateRecords(AlertStateRecord[] records) {
        // Writes one record at a time. An empty array writes nothing, and if one update throws,
        // those before it stay written and the rest are not tried.
        for (AlertStateRecord record : records) {
            m_database.updateAlertStateRecord(record);
        }
    }

    @Override
    public TransmitterInfo getTransmitterInfo() {
        return m_database.readLatestTransmitterInfoRecord();
    }

    @Override
    public DexAlertSchedule getAlertSchedule(int index) {
        return m_database.readAlertSchedule(index);
    }

    @Override
    public List<DexAlertSchedule> getAlertSchedules() {
        return m_database.readAlertSchedules();
    }

    // by the time the records were saved
    @Override
    public List<Glucose> getGlucoseRecords(SystemClock2 startTime, SystemClock2 endTime) {
        return m_database.readEGVRecords(startTime, endTime, EgvQueryOptions.RecordedSystemTime);
    }

    // by the time of the readings
    @Override
    public List<Glucose> getGlucoseRecordsBySystemTime(SystemClock2 startTime, SystemClock2 endTime) {
        return m_database.readEGVRecords(startTime, endTime, EgvQueryOptions.EgvSystemTime);
    }

    @Override
    public Glucose getLatestGlucoseRecord() {
        return m_database.readLatestEGVRecord();
    }

    @Override
    public List<Glucose> getGlucoseRecordsWithSequenceNumber(SystemClock2 startTime, SystemClock2 endTime,
                                                             TransmitterId transmitterId, int sequenceNumber) {
        return m_database.readEGVRecordsWithSequenceNumber(startTime, endTime, transmitterId, sequenceNumber);
    }

    @Override
    public boolean databaseIsCorrupted() {
        return m_database.databaseIsCorrupted();
    }

    @Override
    public void writeTxDataRecord(TxDownloadRecord txDownloadRecord) {
        m_database.createTxPrivateDataRecord(txDownloadRecord);
    }

    @Override
    public void saveDebugLog(DebugLogRecord debugLogRecord) {
        m_database.createDebugLogRecord(debugLogRecord);
    }

    @Override
    public void writeTechSupportLog(TechSupportLogRecord techSupportLogRecord) {
        m_database.createTechSupportLogRecord(techSupportLogRecord);
    }

    @Override
    public void eraseAndReset() {
        m_database.eraseAndResetState();
    }

    // the session record saved last
    @Override
    public SensorSession getLatestSessionRecord() {
        // Reads every session from SystemClock2.Min up to SystemClock2.Unknown by recorded time
        // and keeps the last element of the list. An empty list gives null, where get(size() - 1)
        // would throw for index -1.
        List<SensorSession> sessions = m_database.readSensorSessionRecords(SystemClock2.Min, SystemClock2.Unknown,
                SessionFilter.RecordedSystemTime);
        return sessions.isEmpty() ? null : sessions.get(sessions.size() - 1);
    }

    @Override
    public List<Follower> getFollowers() {
        return m_database.readFollowerRecords();
    }

    @Override
    public CalBounds getLatestCalBoundsRecord() {
        return m_database.readLatestCalBoundsRecord();
    }

    @Override
    public List<Meter> getCalibrationRecords(SystemClock2 startSystemTime, SystemClock2 endSystemTime) {
        // Filters on the meter reading's own time, while getCalibrationRecordsByRecordedTime
        // filters on when the reading was recorded.
        return m_database.readMeterRecords(startSystemTime, endSystemTime, MeterQueryOptions.MeterSystemTime);
    }

    @Override
    public List<Meter> getCalibrationRecordsByRecordedTime(SystemClock2 startRecordedTime, SystemClock2 endRecordedTime) {
        return m_database.readMeterRecords(startRecordedTime, endRecordedTime, MeterQueryOptions.RecordedSystemTime);
    }

    @Override
    public void writeSensorCodeInfo(SensorCodeInfo sensorCodeInfo) {
        m_database.createSensorCodeInfoRecord(sensorCodeInfo);
    }

    @Override
    public void writeGlucoseRecords(List<Glucose> glucoseList) {
        // The save comes first, so listeners are called only after createEGVRecords returns, and
        // not at all if it throws.
        m_database.createEGVRecords(glucoseList);
        // Looping over a copy lets a listener register another callback during the call without a
        // ConcurrentModificationException; one added that way is first called on the next write.
        // Each listener gets the same list object that was written.
        for (GlucoseSaveListener listener : new ArrayList<>(m_glucoseListeners)) {
            listener.onGlucoseRecordSaved(glucoseList);
        }
    }

    @Override
    public void writeTxDataHeaderRecord(TxDataHeaderRecord record) {
        m_database.createTxPrivateDataHeaderRecord(record);
    }

    @Override
    public void writeCalBoundsRecord(CalBounds calBounds) {
        m_database.createCalBoundsRecord(calBounds);
    }

    @Override
    public void saveCrashLog(final CrashLog crashLog) {
        m_database.createCrashLog(crashLog);
    }

    @Override
    public List<CrashLog> readCrashLogRecords(SystemClock2 minSystemTime, SystemClock2 maxSystemTime) {
        return m_database.readCrashLogRecords(minSystemTime, maxSystemTime);
    }

    @Override
    public SettingsStore getKeyValues() {
        // The same SettingsStore for the life of this object, sharing m_database.
        return m_keyValues;
    }

    @Override
    public void writeBluetoothEventRecord(BluetoothEventRecord record) {
        m_database.createBluetoothEventRecord(record);
    }

    @Override
    public BluetoothDeviceRecord getLatestBluetoothDeviceRecord() {
        return m_database.readLatestBluetoothDeviceRecord();
    }

    @Override
    public void writeTransmitter(TransmitterInfo transmitterInfo, BluetoothDeviceRecord deviceRecord) {
        // Two separate writes, info first, so if the device record write throws, the info record
        // is already stored.
        m_database.createTransmitterInfoRecord(transmitterInfo);
        m_database.createBluetoothDeviceRecord(deviceRecord);
    }

    @Override
    public void writeOrUpdateAlertSettingsRecord(UserAlertProperties userAlertProperties) {
        m_database.updateUserAlertRecord(userAlertProperties);
    }

    @Override
    public void writeAlertSchedule(DexAlertSchedule schedule) {
        m_database.createOrUpdateAlertSchedule(schedule);
    }

    @Override
    public List<AlertSettings> getAlertSettings() {
        return m_database.readUserAlertRecords();
    }

    @Override
    public void writeFollowers(List<Follower> followers) {
        m_database.setFollowers(followers);
    }

    @Override
    public void writeCalibrationRecord(Meter meter) {
        m_database.createMeterRecord(meter);
        // As with glucose, meter callbacks run on a copy of the list and only after
        // createMeterRecord returns.
        for (MeterRecordSavedCallback callback : new ArrayList<>(m_meterCallbacks)) {
            callback.onMeterRecordSaved(meter);
        }
    }

    @Override
    public void writeMotionDataRecords(List<MotionDataRecord> motionData) {
        m_database.createMotionDataRecords(motionData);
        // Each motion callback gets the whole list just written, after createMotionDataRecords
        // returns.
        for (MotionRecordSavedCallback callback : new ArrayList<>(m_motionCallbacks)) {
            callback.onMotionRecordSaved(motionData);
        }
    }

    @Override
    public List<MotionDataRecord> getMotionDataRecords(SystemClock2 start, SystemClock2 end, TransmitterId transmitterId) {
        // Reads only this transmitter's motion records, using the EgvSystemTime option of
        // MotionQueryOptions.
        return m_database.readMotionDataRecords(start, end, transmitterId, MotionQueryOptions.EgvSystemTime);
    }

    @Override
    public void writeSessionRecord(SensorSession record) {
        m_database.createSensorSessionRecord(record);
    }

    @Override
    public List<TechSupportLogRecord> getTechSupportRecords(SystemClock2 start, SystemClock2 end) {
        return m_database.readTechSupportLogRecords(start, end);
    }

    @Override
    public void writeUserEventRecord(UserEvent userEvent) {
        m_database.createUserEventRecord(userEvent);
        for (EventCallback callback : new ArrayList<>(m_userEventCallbacks)) {
            // User event callbacks run after the record is saved, on a copy of the list, in
            // registration order.
            callback.onUserEventRecordSaved(userEvent);
        }
    }

    @Override
    public void registerUserEventRecordCallback(final EventCallback userEventCallback) {
        // Appends without checking for duplicates, and a callback added during a notification is
        // first called on the next write.
        m_userEventCallbacks.add(userEventCallback);
    }

    @Override
    public void registerMeterRecordCallback(final MeterRecordSavedCallback meterRecordSavedCallback) {
        m_meterCallbacks.add(meterRecordSavedCallback);
    }

    // by the time of the events; getAllRecords keeps the deleted ones too
    @Override
    public List<UserEvent> getUserEvents(SystemClock2 startTime, SystemClock2 endTime, boolean getAllRecords) {
        return m_database.readUserEventRecords(startTime, endTime, UserEventFilter.UserEventSystemTime, getAllRecords);
    }

    @Override
    public void registerMotionRecordCallback(final MotionRecordSavedCallback motionRecordSavedCallback) {
        m_motionCallbacks.add(motionRecordSavedCallback);
    }

    @Override
    public void registerGlucoseRecordCallback(final GlucoseSaveListener glucoseSaveListener) {
        m_glucoseListeners.add(glucoseSaveListener);
    }

    @Override
    public void updateAlertStateRecord(AlertStateRecord alertStateRecord) {
        m_database.updateAlertStateRecord(alertStateRecord);
    }

    @Override
    public void writeCommand(CgmCommand cmd) {
        m_database.createCommandRecord(cmd);
    }

    @Override
    public List<CgmCommand> getPendingStartStopCommands() {
        return m_database.readPendingStartStopCommands();
    }

    @Override
    public AlertStateRecord readAlertStateRecord(AlertKind alertKind) {
        return m_database.readAlertStateRecord(alertKind);
    }

    // no operation has a code of its own
    @Override
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
