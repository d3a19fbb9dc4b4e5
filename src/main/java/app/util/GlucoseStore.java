/*
 * Declares the storage contract for glucose, calibration, session, transmitter, motion, alert,
 * command, log and follower records, plus a key-value settings store. Most reads take a time
 * window given as a pair of SystemClock2 values, and some add a transmitter id or sequence number
 * to narrow the result. Writes take a single record or a list. Listener registration methods let
 * callers hear about saved user events, meter, motion and glucose records. A generic dispatch
 * entry point takes an operation code and variadic arguments, like the other classes in this
 * package.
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

import java.util.List;

public interface GlucoseStore {

    public SensorCodeInfo getSensorCodeInfo();

    /**
     * Both bounds are SystemClock2 values; the result is one CgmData object rather than a list.
     */
    public CgmData getCgmDataInInterval(SystemClock2 start, SystemClock2 end);

    public TxDataHeaderRecord getTxPrivateDataHeaderRecord(TransmitterId id);

    public Iterable<AlertStateRecord> getAlertStateRecords();

    /**
     * numberOfCommands sets how many of the latest commands the returned list should cover.
     */
    public List<CgmCommand> getLatestCommands(int numberOfCommands);

    public TxDownloadRecord getLastTxPrivateDataRecord(TransmitterId transmitterId);

    public MotionDataRecord getLatestMotionDataRecord(TransmitterId transmitterId);

    /**
     * Takes an array for bulk updates, while updateAlertStateRecord takes one record.
     */
    public void updateAlertStateRecords(AlertStateRecord[] records);

    public TransmitterInfo getTransmitterInfo();

    /**
     * Fetches one schedule by its int index; getAlertSchedules returns every schedule as a list.
     */
    public DexAlertSchedule getAlertSchedule(int index);

    public List<DexAlertSchedule> getAlertSchedules();

    /**
     * The same window shape, a start and an end SystemClock2, appears in the system-time and
     * sequence-number variants below.
     */
    public List<Glucose> getGlucoseRecords(SystemClock2 startTime, SystemClock2 endTime);

    public List<Glucose> getGlucoseRecordsBySystemTime(SystemClock2 startTime, SystemClock2 endTime);

    public Glucose getLatestGlucoseRecord();

    /**
     * Adds a transmitter id and a sequence number to the time window to narrow the result.
     */
    public List<Glucose> getGlucoseRecordsWithSequenceNumber(SystemClock2 startTime, SystemClock2 endTime,
                                                             TransmitterId transmitterId, int sequenceNumber);

    public boolean databaseIsCorrupted();

    public void writeTxDataRecord(TxDownloadRecord txDownloadRecord);

    public void saveDebugLog(DebugLogRecord debugLogRecord);

    public void writeTechSupportLog(TechSupportLogRecord techSupportLogRecord);

    public void eraseAndReset();

    public SensorSession getLatestSessionRecord();

    public List<Follower> getFollowers();

    public CalBounds getLatestCalBoundsRecord();

    public List<Meter> getCalibrationRecords(SystemClock2 startSystemTime, SystemClock2 endSystemTime);

    /**
     * Takes its window as recorded times, while getCalibrationRecords takes system times.
     */
    public List<Meter> getCalibrationRecordsByRecordedTime(SystemClock2 startRecordedTime, SystemClock2 endRecordedTime);

    public void writeSensorCodeInfo(SensorCodeInfo sensorCodeInfo);

    public void writeGlucoseRecords(List<Glucose> glucoseList);

    public void writeTxDataHeaderRecord(TxDataHeaderRecord record);

    public void writeCalBoundsRecord(CalBounds calBounds);

    public void saveCrashLog(final CrashLog crashLog);

    public List<CrashLog> readCrashLogRecords(SystemClock2 minSystemTime, SystemClock2 maxSystemTime);

    /**
     * Returns the separate settings store instead of a record type.
     */
    public SettingsStore getKeyValues();

    public void writeBluetoothEventRecord(BluetoothEventRecord record);

    public BluetoothDeviceRecord getLatestBluetoothDeviceRecord();

    /**
     * Takes transmitter info and a Bluetooth device record together in one call.
     */
    public void writeTransmitter(TransmitterInfo transmitterInfo, BluetoothDeviceRecord deviceRecord);

    public void writeOrUpdateAlertSettingsRecord(UserAlertProperties userAlertProperties);

    public void writeAlertSchedule(DexAlertSchedule schedule);

    public List<AlertSettings> getAlertSettings();

    public void writeFollowers(List<Follower> followers);

    public void writeCalibrationRecord(Meter meter);

    public void writeMotionDataRecords(List<MotionDataRecord> motionData);

    public List<MotionDataRecord> getMotionDataRecords(SystemClock2 start, SystemClock2 end, TransmitterId transmitterId);

    public void writeSessionRecord(SensorSession record);

    public List<TechSupportLogRecord> getTechSupportRecords(SystemClock2 start, SystemClock2 end);

    public void writeUserEventRecord(UserEvent userEvent);

    /**
     * Each register method takes a listener for one record type.
     */
    public void registerUserEventRecordCallback(final EventCallback userEventCallback);

    public void registerMeterRecordCallback(final MeterRecordSavedCallback meterRecordSavedCallback);

    /**
     * The boolean widens the window query.
     */
    public List<UserEvent> getUserEvents(SystemClock2 startTime, SystemClock2 endTime, boolean getAllRecords);

    public void registerMotionRecordCallback(final MotionRecordSavedCallback motionRecordSavedCallback);

    public void registerGlucoseRecordCallback(final GlucoseSaveListener glucoseSaveListener);

    public void updateAlertStateRecord(AlertStateRecord alertStateRecord);

    public void writeCommand(CgmCommand cmd);

    public List<CgmCommand> getPendingStartStopCommands();

    public AlertStateRecord readAlertStateRecord(AlertKind alertKind);

    /**
     * Callers pass an operation code and arguments; the result type depends on the implementation.
     */
    public Object dispatch(int op, Object... args);
}
