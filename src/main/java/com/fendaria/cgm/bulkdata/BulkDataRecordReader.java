/*
 * Builds, for one record type at a time, the list of records that goes into a data post. Types
 * tied to a time frame are read from the database between the start and end time, and each row is
 * wrapped in its matching data post record. Alert schedules, device settings and inventory are
 * built instead from the current state, and are returned only when they differ from what this
 * reader returned last. That last-returned state is kept in three instance fields, so the change
 * check works only if the same reader is kept across posts; a new reader reports them again on its
 * first read.
 */
package com.fendaria.cgm.bulkdata;

import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecordType;
import com.fendaria.cgm.bulkdata.data_post_objects.records.private_data.DataPostCrashRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.private_data.DataPostErrorLog;
import com.fendaria.cgm.bulkdata.data_post_objects.records.private_data.DataPostTxDownloadRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.private_data.DataPostUserActivityRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.AlertScheduleList;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.AlertScheduleSettings;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.AlertSettingRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostAlertEventRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostAlertScheduleRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostDeviceSettingsRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostGlucoseRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostInventoryRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostMeterRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostMotionRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostSensorSessionRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostUserEventRecord;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.AlertStateHistoryRecord;
import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.CrashLog;
import com.fendaria.cgm.model.DebugLogRecord;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.SensorSession;
import com.fendaria.cgm.model.TechSupportLogRecord;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.TxDataHeaderRecord;
import com.fendaria.cgm.model.TxDownloadRecord;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.BluetoothEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.CgmDatabase;
import app.util.ClockTime;
import app.util.EgvQueryOptions;
import app.util.MeterQueryOptions;
import app.util.MotionQueryOptions;
import app.util.SessionFilter;
import app.util.SettingsStore;
import app.util.SystemClock2;
import app.util.TxQueryOptions;
import app.util.UserEventFilter;
import app.util.WearablesProvider;

/**
 * Reads the records of a data post from the database: the records recorded in the post's time
 * frame, and the device settings, inventory and alert schedules as they stand now when they
 * changed since the last read.
 */
public class BulkDataRecordReader
{
    public final CgmDatabase m_database;
    public final SettingsStore m_keyValues;
    public final WearablesProvider m_wearables;
    /**
     * Asked on each device settings read, so a change of display unit shows up as a changed
     * record.
     */
    public final BooleanSupplier m_isMmolDisplayMode;
    /**
     * Passed into every sensor session record built here.
     */
    public final long m_sensorSessionDays;
    /**
     * The software version, device model and OS version are copied into the device settings and
     * inventory records.
     */
    public final String m_softwareVersion;
    public final String m_deviceModel;
    public final String m_osVersion;

    /**
     * The last record returned for each change-checked type; each is null until the first record
     * of that type is returned.
     */
    private DataPostDeviceSettingsRecord m_lastDeviceSettings;
    private DataPostInventoryRecord m_lastInventory;
    /**
     * Kept as JSON text, so the change check for alert schedules is a string comparison.
     */
    private String m_lastAlertSchedules;

    public BulkDataRecordReader(CgmDatabase database, SettingsStore keyValues, WearablesProvider wearables,
                                BooleanSupplier isMmolDisplayMode, long sensorSessionDays,
                                String softwareVersion, String deviceModel, String osVersion)
    {
        m_database = database;
        m_keyValues = keyValues;
        m_wearables = wearables;
        m_isMmolDisplayMode = isMmolDisplayMode;
        m_sensorSessionDays = sensorSessionDays;
        m_softwareVersion = softwareVersion;
        m_deviceModel = deviceModel;
        m_osVersion = osVersion;
    }

    /**
     * Never returns null: a type whose query finds nothing, or whose current state has not
     * changed, gives an empty list.
     */
    public List<DataPostRecord> readServerRecords(DataPostRecordType recordType, long startTime, long endTime, TransmitterId transmitterId)
    {
        SystemClock2 from = new SystemClock2(startTime);
        SystemClock2 to = new SystemClock2(endTime);
        List<DataPostRecord> records = new ArrayList<>();
        switch (recordType)
        {
            case GlucoseRecord:
                // Rows are selected with the RecordedSystemTime option; the meter, motion,
                // session, user event and diagnostic queries below use the same option.
                for (Glucose glucose : m_database.readEGVRecords(from, to, EgvQueryOptions.RecordedSystemTime))
                    records.add(new DataPostGlucoseRecord(glucose));
                break;
            case MeterRecord:
                for (Meter meter : m_database.readMeterRecords(from, to, MeterQueryOptions.RecordedSystemTime))
                    records.add(new DataPostMeterRecord(meter));
                break;
            case TxMotionRecord:
                // Motion records are also limited to the given transmitter.
                for (MotionDataRecord motion : m_database.readMotionDataRecords(from, to, transmitterId, MotionQueryOptions.RecordedSystemTime))
                    records.add(new DataPostMotionRecord(motion));
                break;
            case SensorSessionRecord:
                for (SensorSession session : m_database.readSensorSessionRecords(from, to, SessionFilter.RecordedSystemTime))
                    records.add(new DataPostSensorSessionRecord(session, m_sensorSessionDays));
                break;
            case UserEventRecord:
                for (UserEvent userEvent : m_database.readUserEventRecords(from, to, UserEventFilter.RecordedSystemTime, true))
                    records.add(new DataPostUserEventRecord(userEvent));
                break;
            case UserActivityRecord:
                // Two sources feed one type: all tech support rows go into the list before any
                // Bluetooth rows, and the Bluetooth query covers every BluetoothEventType.
                for (TechSupportLogRecord logRecord : m_database.readTechSupportLogRecords(from, to))
                    records.add(new DataPostUserActivityRecord(logRecord));
                for (BluetoothEventRecord eventRecord : m_database.readBluetoothEventRecords(from, to, BluetoothEventType.values()))
                    records.add(new DataPostUserActivityRecord(eventRecord));
                break;
            case ErrorLogRecord:
                for (DebugLogRecord debugLogRecord : m_database.readDebugLogRecords(from, to))
                    records.add(new DataPostErrorLog(debugLogRecord));
                break;
            case CrashLogRecord:
                for (CrashLog crashLog : m_database.readCrashLogRecords(from, to))
                    records.add(new DataPostCrashRecord(crashLog));
                break;
            case TxDiagnosticRecord:
            {
                // The header is read once and shared by every download record; when it is null,
                // the records go out without encryption and manifest data.
                TxDataHeaderRecord header = m_database.readTxHeaderRecordData(transmitterId);
                for (TxDownloadRecord downloadRecord : m_database.readTxPrivateDataRecords(from, to, transmitterId, TxQueryOptions.RecordedSystemTime))
                    records.add(new DataPostTxDownloadRecord(downloadRecord, header));
                break;
            }
            case AlertEventRecord:
                // This query takes the raw long times rather than SystemClock2 values.
                for (AlertStateHistoryRecord historyRecord : m_database.readAlertStateHistoryRecords(startTime, endTime))
                    records.add(new DataPostAlertEventRecord(historyRecord));
                break;
            case AlertScheduleRecord:
                // The time frame is ignored for these three types, and each adds at most one
                // record.
                addIfChanged(records, readAlertSchedules());
                break;
            case DeviceSettingsRecord:
                addIfChanged(records, readDeviceSettings(transmitterId));
                break;
            case InventoryRecord:
                addIfChanged(records, readInventory(transmitterId));
                break;
        }
        return records;
    }

    /**
     * Adds any record that is not null; the change check itself happens in the read methods, which
     * return null when nothing changed.
     */
    private void addIfChanged(List<DataPostRecord> records, DataPostRecord record)
    {
        if (record != null)
        {
            records.add(record);
        }
    }

    private DataPostRecord readAlertSchedules()
    {
        // All alert settings are read once and scanned for every schedule. Each schedule collects
        // the properties whose schedule index equals its own, so a property that matches no
        // schedule is left out, and null entries are skipped.
        List<AlertSettings> alertSettings = m_database.readUserAlertRecords();
        List<AlertScheduleList> alertSchedules = new ArrayList<>();
        for (DexAlertSchedule schedule : m_database.readAlertSchedules())
        {
            List<AlertSettingRecord> settingRecords = new ArrayList<>();
            for (AlertSettings settings : alertSettings)
            {
                for (UserAlertProperties properties : settings.getAllUserAlertProperties())
                {
                    if (properties != null && properties.getAlertScheduleIndex() == schedule.getAlertScheduleIndex())
                    {
                        settingRecords.add(new AlertSettingRecord(properties));
                    }
                }
            }
            // Example: with schedules of index 0 and 1, and one settings object whose properties
            // carry indexes 0, 0 and 1, schedule 0 gets two setting records and schedule 1 gets
            // one.
            alertSchedules.add(new AlertScheduleList(new AlertScheduleSettings(schedule), settingRecords.toArray(new AlertSettingRecord[0])));
        }
        String schedules = BulkDataGSONHolder.getGSON().toJson(alertSchedules);
        // Having no schedules at all, or JSON text equal to the last sent text, gives null and
        // leaves the stored text as it was.
        if (alertSchedules.isEmpty() || schedules.equals(m_lastAlertSchedules))
        {
            return null;
        }
        // Stored before returning, so the next call with the same schedules returns null even if
        // this record never gets posted.
        m_lastAlertSchedules = schedules;
        // The record is stamped with the current clock time, not with the post's time frame.
        return new DataPostAlertScheduleRecord(ClockTime.currentTimeSeconds(), alertSchedules);
    }

    private DataPostRecord readDeviceSettings(TransmitterId transmitterId)
    {
        // Built fresh on each call from the settings, the version strings and the display mode.
        DataPostDeviceSettingsRecord record = new DataPostDeviceSettingsRecord(m_keyValues.isPhoneIn24HourMode(), transmitterId,
                m_softwareVersion, m_keyValues.getSoftwareNumber(), m_isMmolDisplayMode.getAsBoolean());
        // The first call always returns a record; later calls return one only when
        // hasRecordChanged reports a difference from the last returned record.
        if (m_lastDeviceSettings != null && !m_lastDeviceSettings.hasRecordChanged(record))
        {
            return null;
        }
        m_lastDeviceSettings = record;
        return record;
    }

    private DataPostRecord readInventory(TransmitterId transmitterId)
    {
        TransmitterInfo transmitterInfo = m_database.readLatestTransmitterInfoRecord();
        // Without a transmitter info record no inventory is made, and the last inventory stays as
        // it was.
        if (transmitterInfo == null)
        {
            return null;
        }
        DataPostInventoryRecord record = new DataPostInventoryRecord(transmitterId, transmitterInfo,
                m_wearables == null ? Collections.emptyList() : m_wearables.getWearables(),
                m_softwareVersion, m_keyValues.getSoftwareNumber(), m_deviceModel, m_osVersion);
        // Same change rule as device settings: the first inventory is always returned, and after
        // that only a changed one.
        if (m_lastInventory != null && !m_lastInventory.hasRecordChanged(record))
        {
            return null;
        }
        m_lastInventory = record;
        return record;
    }
}
