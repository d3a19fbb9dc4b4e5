/*
 * Combines twenty-three store interfaces into one storage contract, so a single implementation
 * serves alert state and schedules, Bluetooth devices and events, calibration bounds, commands,
 * logs, glucose readings, meters, motion data, sensor sessions, transmitter data, user events,
 * followers and key-value settings. Most methods restate a store method with @Override; the eight
 * without it are declared only here and cover corruption reporting, reset, teardown and id-based
 * record access. Time-ranged reads and deletes take SystemClock2 bounds, except the alert-state
 * history pair, which take raw long times.
 */
package app.util;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.AlertStateHistoryRecord;
import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.BluetoothDeviceRecord;
import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.CgmCommand;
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
import com.fendaria.cgm.model.enums.BluetoothEventType;

import java.util.List;

public interface CgmDatabase extends
        AlertStateHistoryStore,
        BluetoothDeviceStore,
        BluetoothEventStore,
        CalBoundsStore,
        CommandStore,
        CrashLogStore,
        DataPostStore,
        DebugLogStore,
        EgvStore,
        MeterStore,
        MotionDataStore,
        AlertScheduleStore,
        KeyValueStore,
        SensorCodeInfoStore,
        SensorSessionStore,
        TechSupportLogStore,
        TransmitterInfoStore,
        TxPrivateDataStore,
        UserEventStore,
        FollowerStore,
        UserAlertStore,
        AlertRecordStore,
        CgmRecordStore {
    @Override
    void createAlertStateHistoryRecord(AlertStateHistoryRecord alertStateHistoryRecord);

    @Override
    void createBluetoothDeviceRecord(BluetoothDeviceRecord bluetoothDeviceRecord);

    @Override
    void createBluetoothEventRecord(BluetoothEventRecord bluetoothEventRecord);

    @Override
    void createCalBoundsRecord(CalBounds calBounds);

    @Override
    void createCommandRecord(CgmCommand cgmCommand);

    @Override
    void createCrashLog(CrashLog crashLog);

    /**
     * Posts are stored under a caller-chosen id, but readDataPosts returns only the strings, so a
     * caller that later wants deleteDataPost must keep the id it passed here.
     */
    @Override
    void createDataPost(long id, String post);

    @Override
    void createDebugLogRecord(DebugLogRecord debugLogRecord);

    @Override
    void createEGVRecord(Glucose glucose);

    /**
     * List form of createEGVRecord, taking a whole batch of readings in one call.
     */
    @Override
    void createEGVRecords(List<Glucose> list);

    @Override
    void createMeterRecord(Meter meter);

    @Override
    void createMotionDataRecords(List<MotionDataRecord> list);

    /**
     * One of only two create-or-update writes, with createOrUpdateKeyValue; readAlertSchedule
     * looks one up by int id and readAlertSchedules returns the full list.
     */
    @Override
    void createOrUpdateAlertSchedule(DexAlertSchedule dexAlertSchedule);

    /**
     * Paired with readKeyValue; key and value are both plain strings, so any structured setting
     * has to be encoded by the caller.
     */
    @Override
    void createOrUpdateKeyValue(String key, String value);

    @Override
    void createSensorCodeInfoRecord(SensorCodeInfo sensorCodeInfo);

    @Override
    void createSensorSessionRecord(SensorSession sensorSession);

    @Override
    void createTechSupportLogRecord(TechSupportLogRecord techSupportLogRecord);

    @Override
    void createTransmitterInfoRecord(TransmitterInfo transmitterInfo);

    @Override
    void createTxPrivateDataHeaderRecord(TxDataHeaderRecord txDataHeaderRecord);

    @Override
    void createTxPrivateDataRecord(TxDownloadRecord txDownloadRecord);

    @Override
    void createUserEventRecord(UserEvent userEvent);

    /**
     * Declared here rather than in a store; together with setDatabaseCorruptionHandler and
     * fakeDatabaseCorruptionError it makes up the corruption-reporting part of this interface.
     */
    boolean databaseIsCorrupted();

    @Override
    void deleteAlertStateHistoryRecordsBeforeTime(long time);

    @Override
    void deleteAllCommandsFromQueue();

    @Override
    void deleteBluetoothEventRecords(SystemClock2 before);

    @Override
    void deleteCrashLogsBeforeTime(SystemClock2 before);

    @Override
    void deleteDataPost(long id);

    @Override
    void deleteDebugLogsBeforeTime(SystemClock2 before);

    @Override
    void deleteTechSupportLogsBeforeTime(SystemClock2 before);

    void eraseAndResetState();

    void fakeDatabaseCorruptionError();

    /**
     * Limited by a count rather than a time range, unlike most other reads here.
     */
    @Override
    List<CgmCommand> getLatestCommands(int count);

    @Override
    DexAlertSchedule readAlertSchedule(int id);

    @Override
    List<DexAlertSchedule> readAlertSchedules();

    @Override
    List<AlertStateHistoryRecord> readAlertStateHistoryRecords(long startTime, long endTime);

    @Override
    AlertStateRecord readAlertStateRecord(AlertKind alertKind);

    @Override
    List<AlertStateRecord> readAlertStateRecords();

    /**
     * Event types are varargs, so a caller may pass none, one or several alongside the from and to
     * bounds.
     */
    @Override
    List<BluetoothEventRecord> readBluetoothEventRecords(SystemClock2 from, SystemClock2 to, BluetoothEventType... eventTypes);

    @Override
    List<CrashLog> readCrashLogRecords(SystemClock2 from, SystemClock2 to);

    @Override
    List<String> readDataPosts();

    @Override
    List<DebugLogRecord> readDebugLogRecords(SystemClock2 from, SystemClock2 to);

    @Override
    List<Glucose> readEGVRecords(SystemClock2 from, SystemClock2 to, EgvQueryOptions egvQueryOptions);

    /**
     * Narrows a ranged EGV read to one transmitter and sequence number instead of the
     * EgvQueryOptions taken by readEGVRecords.
     */
    @Override
    List<Glucose> readEGVRecordsWithSequenceNumber(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, int sequenceNumber);

    @Override
    List<Follower> readFollowerRecords();

    /**
     * With readLowestRecordID and readRecordsByID this gives id-based access to any record type
     * chosen by its Class; a caller can read the lowest and highest ids and then request ranges
     * between them.
     */
    int readHighestRecordID(Class recordClass);

    @Override
    String readKeyValue(String key);

    @Override
    BluetoothDeviceRecord readLatestBluetoothDeviceRecord();

    @Override
    CalBounds readLatestCalBoundsRecord();

    @Override
    Glucose readLatestEGVRecord();

    @Override
    Meter readLatestMeterRecord();

    @Override
    MotionDataRecord readLatestMotionData(TransmitterId transmitterId);

    @Override
    SensorCodeInfo readLatestSensorCodeInfo();

    @Override
    TransmitterInfo readLatestTransmitterInfoRecord();

    @Override
    TxDownloadRecord readLatestTxRecordData(TransmitterId transmitterId);

    int readLowestRecordID(Class recordClass);

    @Override
    List<Meter> readMeterRecords(SystemClock2 from, SystemClock2 to, MeterQueryOptions meterQueryOptions);

    @Override
    List<MotionDataRecord> readMotionDataRecords(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, MotionQueryOptions motionQueryOptions);

    @Override
    List<CgmCommand> readPendingStartStopCommands();

    /**
     * Returns a raw List, so elements come back untyped and the caller must cast them to the
     * record class it passed in.
     */
    List readRecordsByID(Class recordClass, int startId, int endId);

    @Override
    List<SensorSession> readSensorSessionRecords(SystemClock2 from, SystemClock2 to, SessionFilter sessionFilter);

    @Override
    List<TechSupportLogRecord> readTechSupportLogRecords(SystemClock2 from, SystemClock2 to);

    @Override
    TxDataHeaderRecord readTxHeaderRecordData(TransmitterId transmitterId);

    @Override
    List<TxDownloadRecord> readTxPrivateDataRecords(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, TxQueryOptions txQueryOptions);

    @Override
    UserAlertProperties readUserAlertRecord(AlertKind alertKind);

    @Override
    List<AlertSettings> readUserAlertRecords();

    @Override
    List<UserEvent> readUserEventRecords(SystemClock2 from, SystemClock2 to, UserEventFilter userEventFilter, boolean option);

    /**
     * The handler is a plain Runnable, so it receives no error details when it is called.
     */
    void setDatabaseCorruptionHandler(Runnable runnable);

    @Override
    void setFollowers(List<Follower> list);

    /**
     * Declared only here, like eraseAndResetState; neither takes arguments or returns a result.
     */
    void teardown();

    @Override
    void updateAlertStateRecord(AlertStateRecord alertStateRecord);

    @Override
    void updateUserAlertRecord(UserAlertProperties userAlertProperties);

    /**
     * Integer-coded entry point restated from a supertype; the codes and arguments it accepts are
     * not fixed by this interface.
     */
    @Override
    Object dispatch(int code, Object... args);
}
