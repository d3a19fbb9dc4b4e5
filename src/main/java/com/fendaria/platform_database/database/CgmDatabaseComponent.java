/*
 * Serialises every CgmDatabase call onto one worker thread. The constructor queues the open as the
 * worker's first task, and run makes the calling thread wait first for that open and then for its
 * own operation, so operations execute one at a time in the order they were submitted. Each public
 * method packs its arguments and an op code into one of the package's Callables, and the static
 * methods at the end, which those Callables run, reach the matching table field. All tables share
 * the one SQLiteDatabase that openDatabase gives them. A SQLiteDatabaseCorruptException from any
 * operation sets the static corruption flag and runs the registered handler before it is rethrown
 * to the caller.
 */
package com.fendaria.platform_database.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabaseCorruptException;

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
import com.fendaria.platform_database.database.tables.AlertHistoryTable;
import com.fendaria.platform_database.database.tables.AlertScheduleTable;
import com.fendaria.platform_database.database.tables.AlertStateTable;
import com.fendaria.platform_database.database.tables.BaseTable;
import com.fendaria.platform_database.database.tables.BluetoothDeviceTable;
import com.fendaria.platform_database.database.tables.BluetoothEventTable;
import com.fendaria.platform_database.database.tables.CalBoundsTable;
import com.fendaria.platform_database.database.tables.CommandQueueTable;
import com.fendaria.platform_database.database.tables.CrashLogTable;
import com.fendaria.platform_database.database.tables.DataPostTable;
import com.fendaria.platform_database.database.tables.DebugLogTable;
import com.fendaria.platform_database.database.tables.FollowerTable;
import com.fendaria.platform_database.database.tables.KeyValueTable;
import com.fendaria.platform_database.database.tables.MeterTable;
import com.fendaria.platform_database.database.tables.MotionDataTable;
import com.fendaria.platform_database.database.tables.SensorCodeInfoTable;
import com.fendaria.platform_database.database.tables.SensorSessionTable;
import com.fendaria.platform_database.database.tables.TechSupportLogTable;
import com.fendaria.platform_database.database.tables.TransmitterInfoTable;
import com.fendaria.platform_database.database.tables.TxPrivateDataHeaderTable;
import com.fendaria.platform_database.database.tables.TxPrivateDataTable;
import com.fendaria.platform_database.database.tables.UserAlertTable;
import com.fendaria.platform_database.database.tables.UserEventTable;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.util.CgmDatabase;
import app.util.EgvQueryOptions;
import app.util.MeterQueryOptions;
import app.util.MotionQueryOptions;
import app.util.SessionFilter;
import app.util.SystemClock2;
import app.util.TxQueryOptions;
import app.util.UserEventFilter;

/**
 * The app's database: one table per record class, opened (and created or upgraded to
 * DATABASE_VERSION from the record classes' annotations) on a database thread of its own. Every
 * operation runs on that thread as one of the Callables of this package, and the caller waits for
 * its result. An operation after a failed open throws DBInitFailException.
 */
public class CgmDatabaseComponent implements CgmDatabase {
    // the version the tables are created or upgraded to; AlertStateTable rebuilds its table at 11
    static final int DATABASE_VERSION = 11;
    /**
     * The same name goes to deleteDatabase and getDatabasePath in openDatabase, so a reset removes
     * exactly the file that is then recreated.
     */
    static final String DATABASE_NAME = "cgm_database.db";
    // the passphrase SQLCipher opens the file with; DatabaseKeyManager.getDatabasePassword would give
    // it, but its KeyWrapper stops at the hidden cipher name (Cipher.getInstance("")), so no file opens
    private static final String DATABASE_PASSWORD = "";

    // ZeroArgQuery's op for opening the database (any op it has no case for)
    private static final int OPEN_DATABASE = -1;

    /**
     * Static and public, so every instance shares it and it outlives teardown; the code here only
     * ever sets it to true, in reportCorruption, whether the corruption was real or faked.
     */
    public static boolean s_databaseIsCorrupted;

    /**
     * The database could not be opened, so no operation can run.
     */
    public static class DBInitFailException extends RuntimeException {
        /**
         * The cause is what openDatabase threw, unwrapped from the ExecutionException, or the
         * InterruptedException when the caller was interrupted while waiting for the open.
         */
        public DBInitFailException(Throwable cause) {
            super(cause);
        }
    }

    private final Context m_context;
    /**
     * When true, openDatabase deletes the file first; the fresh file reports version 0, so every
     * upgrade step from 1 to DATABASE_VERSION runs.
     */
    private final boolean m_resetDatabase;
    /**
     * A single worker thread, so operations never overlap and run in submission order. After
     * teardown shuts it down, the submit in run throws RejectedExecutionException straight to the
     * caller.
     */
    private final ExecutorService m_executor = Executors.newSingleThreadExecutor();
    /**
     * Kept so run can wait on the open. A Future that completed with an exception rethrows it on
     * every get, so after a failed open each later call throws a fresh DBInitFailException and the
     * open is never tried again.
     */
    private final Future<?> m_openTask;
    /**
     * Set by openDatabase, and closed and cleared by the teardown task, both on the worker thread.
     */
    private SQLiteDatabase m_database;
    /**
     * Read by reportCorruption on the thread that called the failing operation, not on the worker;
     * null means corruption is recorded only in the flag.
     */
    private Runnable m_corruptionHandler;

    private final AlertHistoryTable m_alertHistoryTable = new AlertHistoryTable();
    private final AlertScheduleTable m_alertScheduleTable = new AlertScheduleTable();
    private final AlertStateTable m_alertStateTable = new AlertStateTable();
    private final BluetoothDeviceTable m_bluetoothDeviceTable = new BluetoothDeviceTable();
    private final BluetoothEventTable m_bluetoothEventTable = new BluetoothEventTable();
    private final CalBoundsTable m_calBoundsTable = new CalBoundsTable();
    private final CommandQueueTable m_commandQueueTable = new CommandQueueTable();
    private final CrashLogTable m_crashLogTable = new CrashLogTable();
    private final DataPostTable m_dataPostTable = new DataPostTable();
    private final DebugLogTable m_debugLogTable = new DebugLogTable();
    // no table class of its own: the glucose records go through BaseTable's operations as they are
    private final BaseTable m_egvTable = new BaseTable(Glucose.class, true) { };
    private final FollowerTable m_followerTable = new FollowerTable();
    private final KeyValueTable m_keyValueTable = new KeyValueTable();
    private final MeterTable m_meterTable = new MeterTable();
    private final MotionDataTable m_motionDataTable = new MotionDataTable();
    private final SensorCodeInfoTable m_sensorCodeInfoTable = new SensorCodeInfoTable();
    private final SensorSessionTable m_sensorSessionTable = new SensorSessionTable();
    private final TechSupportLogTable m_techSupportLogTable = new TechSupportLogTable();
    private final TransmitterInfoTable m_transmitterInfoTable = new TransmitterInfoTable();
    private final TxPrivateDataHeaderTable m_txPrivateDataHeaderTable = new TxPrivateDataHeaderTable();
    private final TxPrivateDataTable m_txPrivateDataTable = new TxPrivateDataTable();
    private final UserAlertTable m_userAlertTable = new UserAlertTable();
    private final UserEventTable m_userEventTable = new UserEventTable();

    /**
     * Field initializers run in textual order, so the table fields above are already set when this
     * array is built; declared above them, it would hold nulls. This order is the order for
     * setDatabase, each upgrade step and resetTable, and tableFor returns the first match. A table
     * left out gets no database, upgrade or reset, and cannot be found by class.
     */
    private final BaseTable[] m_tables = {
            m_alertHistoryTable, m_alertScheduleTable, m_alertStateTable, m_bluetoothDeviceTable, m_bluetoothEventTable,
            m_calBoundsTable, m_commandQueueTable, m_crashLogTable, m_dataPostTable, m_debugLogTable, m_egvTable,
            m_followerTable, m_keyValueTable, m_meterTable, m_motionDataTable, m_sensorCodeInfoTable, m_sensorSessionTable,
            m_techSupportLogTable, m_transmitterInfoTable, m_txPrivateDataHeaderTable, m_txPrivateDataTable, m_userAlertTable,
            m_userEventTable};

    /**
     * Returns at once because the open runs on the worker. A failure in the open surfaces only
     * when the first operation is called, as DBInitFailException.
     */
    public CgmDatabaseComponent(Context context, boolean resetDatabase) {
        m_context = context;
        m_resetDatabase = resetDatabase;
        // m_context and m_resetDatabase are assigned before this submit, which happens-before the
        // task runs, so the open on the worker sees both.
        m_openTask = m_executor.submit(new ZeroArgQuery(this, OPEN_DATABASE));
    }

    // runs the operation on the database thread and hands back its result
    private Object run(Callable operation) {
        // Operations already queue behind the open on the single worker, so this wait is what
        // stops them running against a null m_database after a failed open. Once the open has
        // succeeded, get returns immediately.
        try {
            m_openTask.get();
        } catch (ExecutionException e) {
            throw new DBInitFailException(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the blocked get cleared, so the caller can still
            // see it.
            Thread.currentThread().interrupt();
            throw new DBInitFailException(e);
        }
        try {
            // Blocks until the worker has run this operation and every operation submitted before
            // it.
            return m_executor.submit(operation).get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // Corruption is reported before the rethrow, so the flag is set and the handler has
            // run, on this calling thread, by the time the caller catches the exception.
            if (cause instanceof SQLiteDatabaseCorruptException) {
                reportCorruption();
            }
            // Runtime exceptions, SQLite's included, reach the caller as the same object the
            // operation threw.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // Only checked exceptions and Errors get here, wrapped so the caller needs no throws
            // clause.
            throw new RuntimeException(cause);
        } catch (InterruptedException e) {
            // An interrupted wait does not cancel the operation; it may still run on the worker
            // after the caller has given up on it.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    private void reportCorruption() {
        s_databaseIsCorrupted = true;
        // The handler is read into a local once, so a concurrent
        // setDatabaseCorruptionHandler(null) between the check and the call cannot cause a
        // NullPointerException.
        Runnable handler = m_corruptionHandler;
        if (handler != null) {
            handler.run();
        }
    }

    private BaseTable tableFor(Class recordClass) {
        // Compares classes by identity, so a subclass of a record class matches no table; with 23
        // tables, the linear scan is the whole cost.
        for (BaseTable table : m_tables) {
            if (table.m_recordType == recordClass) {
                return table;
            }
        }
        // An unknown class throws here on the worker, and run passes the exception, with the class
        // name as its message, to the caller unchanged.
        throw new IllegalArgumentException(recordClass.getName());
    }

    // opens the file and brings its tables from the file's version up to DATABASE_VERSION
    private Object openDatabase() {
        // SQLCipher's native libraries must be loaded before any database can be opened.
        SQLiteDatabase.loadLibs(m_context);
        if (m_resetDatabase) {
            m_context.deleteDatabase(DATABASE_NAME);
        }
        File file = m_context.getDatabasePath(DATABASE_NAME);
        // getDatabasePath does not create the directory, and openOrCreateDatabase needs it to
        // exist; mkdirs returning false for an existing directory changes nothing.
        file.getParentFile().mkdirs();
        // The null is the cursor factory, so the default cursors are used.
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, DATABASE_PASSWORD, null);
        // Assigned before the upgrade, so if an upgrade step throws, the open file is still held
        // here and teardown can close it.
        m_database = database;
        // Every table gets the handle before any upgrade step runs.
        for (BaseTable table : m_tables) {
            table.setDatabase(database);
        }
        // A new file reports 0, so steps 1 to 11 run; a file at 9 runs steps 10 and 11. A file at
        // 11 or above skips the upgrade and keeps its own version, with no downgrade.
        int version = database.getVersion();
        if (version < DATABASE_VERSION) {
            // Called directly rather than through run. This code already runs as the open task,
            // and run would wait on m_openTask, which is this task itself, so it would never
            // return.
            new ClassDatabaseQuery(this, version, DATABASE_VERSION, database).call();
            // Stored only after every step has finished. If a step throws, the file keeps its old
            // version, and the next open repeats every step from there, including those that had
            // already completed.
            database.setVersion(DATABASE_VERSION);
        }
        return null;
    }

    //
    // CgmDatabase
    //

    @Override
    public void createAlertStateHistoryRecord(AlertStateHistoryRecord alertStateHistoryRecord) {
        // The number is the op code RecordWrite carries. Codes count per Callable class: 0 goes
        // with a CgmCommand in RecordWrite but with a Glucose list in ListVoidQuery. A new
        // operation needs a code its class does not yet use.
        run(new RecordWrite(this, alertStateHistoryRecord, 18));
    }

    @Override
    public void createBluetoothDeviceRecord(BluetoothDeviceRecord bluetoothDeviceRecord) {
        run(new RecordWrite(this, bluetoothDeviceRecord, 19));
    }

    @Override
    public void createBluetoothEventRecord(BluetoothEventRecord bluetoothEventRecord) {
        run(new RecordWrite(this, bluetoothEventRecord, 15));
    }

    @Override
    public void createCalBoundsRecord(CalBounds calBounds) {
        run(new RecordWrite(this, calBounds, 16));
    }

    @Override
    public void createCommandRecord(CgmCommand cgmCommand) {
        run(new RecordWrite(this, cgmCommand, 0));
    }

    @Override
    public void createCrashLog(CrashLog crashLog) {
        run(new RecordWrite(this, crashLog, 7));
    }

    @Override
    public void createDataPost(long id, String post) {
        // KeyedTimestampQuery is used only for this call, so it carries no op code.
        run(new KeyedTimestampQuery(this, id, post));
    }

    @Override
    public void createDebugLogRecord(DebugLogRecord debugLogRecord) {
        run(new RecordWrite(this, debugLogRecord, 2));
    }

    @Override
    public void createEGVRecord(Glucose glucose) {
        run(new RecordWrite(this, glucose, 10));
    }

    @Override
    public void createEGVRecords(List<Glucose> list) {
        // The whole list travels as one queued operation, so no other operation on the worker runs
        // between its records.
        run(new ListVoidQuery(this, list, 0));
    }

    @Override
    public void createMeterRecord(Meter meter) {
        run(new RecordWrite(this, meter, 17));
    }

    @Override
    public void createMotionDataRecords(List<MotionDataRecord> list) {
        run(new ListVoidQuery(this, list, 1));
    }

    @Override
    public void createOrUpdateAlertSchedule(DexAlertSchedule dexAlertSchedule) {
        run(new RecordWrite(this, dexAlertSchedule, 6));
    }

    @Override
    public void createOrUpdateKeyValue(String key, String value) {
        // Writes go through TwoObjectQuery like the time-range reads and are told apart only by
        // the code: 3 here, and 0 to 2 for those reads.
        run(new TwoObjectQuery(this, key, value, 3));
    }

    @Override
    public void createSensorCodeInfoRecord(SensorCodeInfo sensorCodeInfo) {
        run(new RecordWrite(this, sensorCodeInfo, 4));
    }

    @Override
    public void createSensorSessionRecord(SensorSession sensorSession) {
        run(new RecordWrite(this, sensorSession, 11));
    }

    @Override
    public void createTechSupportLogRecord(TechSupportLogRecord techSupportLogRecord) {
        run(new RecordWrite(this, techSupportLogRecord, 14));
    }

    @Override
    public void createTransmitterInfoRecord(TransmitterInfo transmitterInfo) {
        run(new RecordWrite(this, transmitterInfo, 8));
    }

    @Override
    public void createTxPrivateDataHeaderRecord(TxDataHeaderRecord txDataHeaderRecord) {
        run(new RecordWrite(this, txDataHeaderRecord, 12));
    }

    @Override
    public void createTxPrivateDataRecord(TxDownloadRecord txDownloadRecord) {
        run(new RecordWrite(this, txDownloadRecord, 5));
    }

    @Override
    public void createUserEventRecord(UserEvent userEvent) {
        run(new RecordWrite(this, userEvent, 1));
    }

    @Override
    public boolean databaseIsCorrupted() {
        // Answers from the static flag without going through the worker, so it works even after a
        // failed open or a teardown.
        return s_databaseIsCorrupted;
    }

    @Override
    public void deleteAlertStateHistoryRecordsBeforeTime(long time) {
        run(new LongVoidQuery(this, time, 0));
    }

    @Override
    public void deleteAllCommandsFromQueue() {
        run(new ZeroArgQuery(this, 12));
    }

    @Override
    public void deleteBluetoothEventRecords(SystemClock2 before) {
        // ComponentCallable serves the four time-based deletes, codes 0 to 3, each taking the
        // SystemClock2 cut-off as given.
        run(new ComponentCallable(this, before, 0));
    }

    @Override
    public void deleteCrashLogsBeforeTime(SystemClock2 before) {
        run(new ComponentCallable(this, before, 1));
    }

    @Override
    public void deleteDataPost(long id) {
        run(new LongVoidQuery(this, id, 1));
    }

    @Override
    public void deleteDebugLogsBeforeTime(SystemClock2 before) {
        run(new ComponentCallable(this, before, 2));
    }

    @Override
    public void deleteTechSupportLogsBeforeTime(SystemClock2 before) {
        run(new ComponentCallable(this, before, 3));
    }

    @Override
    public void eraseAndResetState() {
        // Queued like any other operation, so everything submitted before it finishes first, and
        // nothing submitted later runs until this operation has finished.
        run(new ZeroArgQuery(this, 13));
    }

    @Override
    public void fakeDatabaseCorruptionError() {
        // Runs the same reporting as a real corruption, directly on the calling thread, without
        // touching the worker or the database.
        reportCorruption();
    }

    @Override
    public List<CgmCommand> getLatestCommands(int count) {
        // The casts here and below are unchecked, so a result of the wrong type shows up as
        // ClassCastException only where the caller uses it or its elements.
        return (List<CgmCommand>) run(new IntPairQuery(this, count, 1));
    }

    @Override
    public DexAlertSchedule readAlertSchedule(int id) {
        return (DexAlertSchedule) run(new IntPairQuery(this, id, 0));
    }

    @Override
    public List<DexAlertSchedule> readAlertSchedules() {
        return (List<DexAlertSchedule>) run(new ZeroArgQuery(this, 0));
    }

    @Override
    public List<AlertStateHistoryRecord> readAlertStateHistoryRecords(long startTime, long endTime) {
        return (List<AlertStateHistoryRecord>) run(new TimeRangeQuery(this, startTime, endTime));
    }

    @Override
    public AlertStateRecord readAlertStateRecord(AlertKind alertKind) {
        return (AlertStateRecord) run(new AlertKindQuery(this, alertKind, 0));
    }

    @Override
    public List<AlertStateRecord> readAlertStateRecords() {
        return (List<AlertStateRecord>) run(new ZeroArgQuery(this, 1));
    }

    @Override
    public List<BluetoothEventRecord> readBluetoothEventRecords(SystemClock2 from, SystemClock2 to, BluetoothEventType... eventTypes) {
        return (List<BluetoothEventRecord>) run(new EventTypeListQuery(this, from, to, eventTypes, 0));
    }

    @Override
    public List<CrashLog> readCrashLogRecords(SystemClock2 from, SystemClock2 to) {
        return (List<CrashLog>) run(new TwoObjectQuery(this, from, to, 0));
    }

    @Override
    public List<String> readDataPosts() {
        return (List<String>) run(new ZeroArgQuery(this, 2));
    }

    @Override
    public List<DebugLogRecord> readDebugLogRecords(SystemClock2 from, SystemClock2 to) {
        return (List<DebugLogRecord>) run(new TwoObjectQuery(this, from, to, 1));
    }

    @Override
    public List<Glucose> readEGVRecords(SystemClock2 from, SystemClock2 to, EgvQueryOptions egvQueryOptions) {
        return (List<Glucose>) run(new EventTypeListQuery(this, from, to, egvQueryOptions, 1));
    }

    @Override
    public List<Glucose> readEGVRecordsWithSequenceNumber(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, int sequenceNumber) {
        return (List<Glucose>) run(new TransmitterLimitQuery(this, from, to, transmitterId, sequenceNumber));
    }

    @Override
    public List<Follower> readFollowerRecords() {
        return (List<Follower>) run(new ZeroArgQuery(this, 3));
    }

    @Override
    public int readHighestRecordID(Class recordClass) {
        // Unboxes the Integer, so a null result would throw NullPointerException here in the
        // caller.
        return (Integer) run(new ClassIntegerQuery(this, recordClass, 0));
    }

    @Override
    public String readKeyValue(String key) {
        // A read that goes through RecordWrite: the key travels as the record, and the stored
        // value comes back as the result.
        return (String) run(new RecordWrite(this, key, 3));
    }

    @Override
    public BluetoothDeviceRecord readLatestBluetoothDeviceRecord() {
        return (BluetoothDeviceRecord) run(new ZeroArgQuery(this, 4));
    }

    @Override
    public CalBounds readLatestCalBoundsRecord() {
        return (CalBounds) run(new ZeroArgQuery(this, 5));
    }

    @Override
    public Glucose readLatestEGVRecord() {
        return (Glucose) run(new ZeroArgQuery(this, 6));
    }

    @Override
    public Meter readLatestMeterRecord() {
        return (Meter) run(new ZeroArgQuery(this, 7));
    }

    @Override
    public MotionDataRecord readLatestMotionData(TransmitterId transmitterId) {
        return (MotionDataRecord) run(new TransmitterIdQuery(this, transmitterId, 0));
    }

    @Override
    public SensorCodeInfo readLatestSensorCodeInfo() {
        return (SensorCodeInfo) run(new ZeroArgQuery(this, 8));
    }

    @Override
    public TransmitterInfo readLatestTransmitterInfoRecord() {
        return (TransmitterInfo) run(new ZeroArgQuery(this, 9));
    }

    @Override
    public TxDownloadRecord readLatestTxRecordData(TransmitterId transmitterId) {
        return (TxDownloadRecord) run(new TransmitterIdQuery(this, transmitterId, 1));
    }

    @Override
    public int readLowestRecordID(Class recordClass) {
        return (Integer) run(new ClassIntegerQuery(this, recordClass, 1));
    }

    @Override
    public List<Meter> readMeterRecords(SystemClock2 from, SystemClock2 to, MeterQueryOptions meterQueryOptions) {
        return (List<Meter>) run(new EventTypeListQuery(this, from, to, meterQueryOptions, 3));
    }

    @Override
    public List<MotionDataRecord> readMotionDataRecords(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, MotionQueryOptions motionQueryOptions) {
        return (List<MotionDataRecord>) run(new TransmitterEnumListQuery(this, from, to, transmitterId, motionQueryOptions, 0));
    }

    @Override
    public List<CgmCommand> readPendingStartStopCommands() {
        return (List<CgmCommand>) run(new ZeroArgQuery(this, 10));
    }

    @Override
    public List readRecordsByID(Class recordClass, int startId, int endId) {
        // The same Callable class as the upgrade in openDatabase, built here with a record class
        // and an id range instead of versions and a database.
        return (List) run(new ClassDatabaseQuery(this, recordClass, startId, endId));
    }

    @Override
    public List<SensorSession> readSensorSessionRecords(SystemClock2 from, SystemClock2 to, SessionFilter sessionFilter) {
        return (List<SensorSession>) run(new EventTypeListQuery(this, from, to, sessionFilter, 2));
    }

    @Override
    public List<TechSupportLogRecord> readTechSupportLogRecords(SystemClock2 from, SystemClock2 to) {
        return (List<TechSupportLogRecord>) run(new TwoObjectQuery(this, from, to, 2));
    }

    @Override
    public TxDataHeaderRecord readTxHeaderRecordData(TransmitterId transmitterId) {
        return (TxDataHeaderRecord) run(new TransmitterIdQuery(this, transmitterId, 2));
    }

    @Override
    public List<TxDownloadRecord> readTxPrivateDataRecords(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, TxQueryOptions txQueryOptions) {
        return (List<TxDownloadRecord>) run(new TransmitterEnumListQuery(this, from, to, transmitterId, txQueryOptions, 1));
    }

    @Override
    public UserAlertProperties readUserAlertRecord(AlertKind alertKind) {
        return (UserAlertProperties) run(new AlertKindQuery(this, alertKind, 1));
    }

    @Override
    public List<AlertSettings> readUserAlertRecords() {
        return (List<AlertSettings>) run(new ZeroArgQuery(this, 11));
    }

    @Override
    public List<UserEvent> readUserEventRecords(SystemClock2 from, SystemClock2 to, UserEventFilter userEventFilter, boolean option) {
        return (List<UserEvent>) run(new FilteredFlagQuery(this, from, to, userEventFilter, option));
    }

    @Override
    public void setDatabaseCorruptionHandler(Runnable runnable) {
        // Replaces any earlier handler; passing null leaves corruption recorded only in the flag.
        m_corruptionHandler = runnable;
    }

    @Override
    public void setFollowers(List<Follower> list) {
        run(new ListVoidQuery(this, list, 2));
    }

    // closes the database on its thread, after the operations already handed to it
    @Override
    public void teardown() {
        // The close is queued behind every operation already submitted, so they finish on an open
        // database; teardown itself returns without waiting for the close.
        m_executor.submit(() -> {
            // m_database is still null if the open failed before assigning it.
            if (m_database != null) {
                m_database.close();
                m_database = null;
            }
        });
        // Lets queued tasks, the close included, finish, but refuses new ones; a second teardown
        // therefore throws RejectedExecutionException at its submit.
        m_executor.shutdown();
    }

    @Override
    public void updateAlertStateRecord(AlertStateRecord alertStateRecord) {
        run(new RecordWrite(this, alertStateRecord, 9));
    }

    @Override
    public void updateUserAlertRecord(UserAlertProperties userAlertProperties) {
        run(new RecordWrite(this, userAlertProperties, 13));
    }

    // no operation of the component has a code of its own
    @Override
    public Object dispatch(int code, Object... args) {
        // Returns null for every code and ignores the arguments.
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        // args goes on as the varargs array itself, not wrapped in another array.
        return dispatch(code, args);
    }

    //
    // The operations the Callables of this package run on the database thread
    //

    static Object zeroArgQueryOpZero(CgmDatabaseComponent component) {
        // These run on the worker with the component passed in. Reads return their result and
        // writes return null, and run hands that Object to the public method to cast.
        return component.m_alertScheduleTable.readAlertSchedules();
    }

    static Object zeroArgQueryOpOne(CgmDatabaseComponent component) {
        return component.m_alertStateTable.readAlertStateRecords();
    }

    static Object zeroArgQueryOpTwo(CgmDatabaseComponent component) {
        return component.m_dataPostTable.readDataPosts();
    }

    static Object zeroArgQueryOpThree(CgmDatabaseComponent component) {
        return component.m_followerTable.readFollowerRecords();
    }

    static Object zeroArgQueryOpFour(CgmDatabaseComponent component) {
        return component.m_bluetoothDeviceTable.readLatestBluetoothDeviceRecord();
    }

    static Object zeroArgQueryOpFive(CgmDatabaseComponent component) {
        return component.m_calBoundsTable.readLatestCalBoundsRecord();
    }

    static Object zeroArgQueryOpSix(CgmDatabaseComponent component) {
        // The newest Glucose by system_time_stamp, the column listByRecordFilter also uses unless
        // RecordedSystemTime is asked for.
        return component.m_egvTable.readTopRecord("system_time_stamp");
    }

    static Object zeroArgQueryOpSeven(CgmDatabaseComponent component) {
        return component.m_meterTable.readLatestMeterRecord();
    }

    static Object zeroArgQueryOpEight(CgmDatabaseComponent component) {
        return component.m_sensorCodeInfoTable.readLatestSensorCodeInfo();
    }

    static Object zeroArgQueryOpNine(CgmDatabaseComponent component) {
        return component.m_transmitterInfoTable.readLatestTransmitterInfoRecord();
    }

    static Object zeroArgQueryOpTen(CgmDatabaseComponent component) {
        return component.m_commandQueueTable.readPendingStartStopCommands();
    }

    static Object zeroArgQueryOpEleven(CgmDatabaseComponent component) {
        return component.m_userAlertTable.readUserAlertRecords();
    }

    static Object zeroArgQueryOpTwelve(CgmDatabaseComponent component) {
        component.m_commandQueueTable.deleteAllCommandsFromQueue();
        return null;
    }

    // empties every table
    static Object zeroArgQueryOpThirteen(CgmDatabaseComponent component) {
        // Resets table by table in m_tables order, with no transaction here, so a failure part-way
        // leaves earlier tables emptied and later ones untouched.
        for (BaseTable table : component.m_tables) {
            table.resetTable();
        }
        return null;
    }

    static Object zeroArgQueryDefault(CgmDatabaseComponent component) {
        return component.openDatabase();
    }

    static Object runFirstTask(CgmDatabaseComponent component, SystemClock2 before) {
        // Each of these four deletes passes the SystemClock2 cut-off on unchanged; which records
        // count as before it is the table's rule.
        component.m_bluetoothEventTable.deleteBluetoothEventRecords(before);
        return null;
    }

    static Object runSecondTask(CgmDatabaseComponent component, SystemClock2 before) {
        component.m_crashLogTable.deleteCrashLogsBeforeTime(before);
        return null;
    }

    static Object runThirdTask(CgmDatabaseComponent component, SystemClock2 before) {
        component.m_debugLogTable.deleteDebugLogsBeforeTime(before);
        return null;
    }

    static Object runFallbackTask(CgmDatabaseComponent component, SystemClock2 before) {
        component.m_techSupportLogTable.deleteTechSupportLogsBeforeTime(before);
        return null;
    }

    static Object queryClockRangeOpZero(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to) {
        // The time-range reads hand both clocks to the table unchanged; unlike queryWithLimit,
        // nothing here reorders a reversed pair.
        return component.m_crashLogTable.readCrashLogRecords(from, to);
    }

    static Object queryClockRangeOpOne(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to) {
        return component.m_debugLogTable.readDebugLogRecords(from, to);
    }

    static Object queryClockRangeOpTwo(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to) {
        return component.m_techSupportLogTable.readTechSupportLogRecords(from, to);
    }

    static Object queryByStrings(CgmDatabaseComponent component, String key, String value) {
        component.m_keyValueTable.createOrUpdateKeyValue(key, value);
        return null;
    }

    static Object queryTimeRange(CgmDatabaseComponent component, long startTime, long endTime) {
        // Takes plain longs, unlike the SystemClock2 ranges above.
        return component.m_alertHistoryTable.readAlertStateHistoryRecords(startTime, endTime);
    }

    static Object runForTimestampOpZero(CgmDatabaseComponent component, long time) {
        component.m_alertHistoryTable.deleteAlertStateHistoryRecordsBeforeTime(time);
        return null;
    }

    static Object runForTimestampDefault(CgmDatabaseComponent component, long id) {
        // The long here is a data post id, not a time.
        component.m_dataPostTable.deleteDataPost(id);
        return null;
    }

    static Object queryByTimestampAndKey(CgmDatabaseComponent component, long id, String post) {
        component.m_dataPostTable.createDataPost(id, post);
        return null;
    }

    static Object queryByTypeOpZero(CgmDatabaseComponent component, int id) {
        return component.m_alertScheduleTable.readAlertSchedule(id);
    }

    static Object queryByTypeDefault(CgmDatabaseComponent component, int count) {
        // The int here is how many commands to return, not an id as in queryByTypeOpZero.
        return component.m_commandQueueTable.getLatestCommands(count);
    }

    static Object queryIntForClassOpZero(CgmDatabaseComponent component, Class recordClass) {
        // Boxed to Integer for run; an unknown class throws IllegalArgumentException from
        // tableFor.
        return component.tableFor(recordClass).readHighestRecordID();
    }

    static Object queryIntForClassDefault(CgmDatabaseComponent component, Class recordClass) {
        return component.tableFor(recordClass).readLowestRecordID();
    }

    static Object queryByClass(CgmDatabaseComponent component, Class recordClass, int startId, int endId) {
        // The id range goes to the table unchanged, so whether the ends are included is the
        // table's rule.
        return component.tableFor(recordClass).readRecordsByID(startId, endId);
    }

    // upgrades every table one version at a time, from the file's version to the new one
    static Object runWithDatabase(CgmDatabaseComponent component, int oldVersion, int newVersion, SQLiteDatabase database) {
        // All tables reach version v before any reaches v + 1: going from 9 to 11, every table
        // sees 10, then every table sees 11. From a new file, 0 to 11, that is 11 passes over 23
        // tables, or 253 calls, with each table deciding whether it has work at that version.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            for (BaseTable table : component.m_tables) {
                table.upgradeTableIfNeeded(database, version);
            }
        }
        return null;
    }

    // the newest records of the transmitter that have a sequence number, from the first time back
    // to the second, at most limit of them
    static Object queryWithLimit(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, int limit) {
        // Max and min let the two clocks come in either order: from 1000 s and to 400 s give
        // newest 1000 and oldest 400, and both bounds are inclusive in the WHERE clause.
        long newest = Math.max(from.getTimeInSeconds(), to.getTimeInSeconds());
        long oldest = Math.min(from.getTimeInSeconds(), to.getTimeInSeconds());
        // Bound as strings in the order of the ? marks, so transmitterId.toString() must give the
        // form stored in transmitter_id.
        String[] whereArgs = {transmitterId.toString(), Long.toString(oldest), Long.toString(newest)};
        // Newest first, capped at limit rows; sequence_number > 0 leaves out records whose number
        // is zero or below.
        return component.m_egvTable.readRecords(
                "transmitter_id = ? AND sequence_number > 0 AND system_time_stamp >= ? AND system_time_stamp <= ?",
                whereArgs, "system_time_stamp DESC", limit);
    }

    static Object queryByTransmitterIdOpZero(CgmDatabaseComponent component, TransmitterId transmitterId) {
        return component.m_motionDataTable.readLatestMotionData(transmitterId);
    }

    static Object queryByTransmitterIdOpOne(CgmDatabaseComponent component, TransmitterId transmitterId) {
        return component.m_txPrivateDataTable.readLatestTxRecordData(transmitterId);
    }

    static Object queryByTransmitterIdDefault(CgmDatabaseComponent component, TransmitterId transmitterId) {
        return component.m_txPrivateDataHeaderTable.readTxHeaderRecordData(transmitterId);
    }

    static Object listByReadingKind(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, MotionQueryOptions options) {
        return component.m_motionDataTable.readMotionDataRecords(from, to, transmitterId, options);
    }

    static Object listByReadingKindAlt(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, TxQueryOptions options) {
        return component.m_txPrivateDataTable.readTxPrivateDataRecords(from, to, transmitterId, options);
    }

    static Object listByBluetoothEventTypes(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to, BluetoothEventType[] eventTypes) {
        return component.m_bluetoothEventTable.readBluetoothEventRecords(from, to, eventTypes);
    }

    static Object listByRecordFilter(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to, EgvQueryOptions options) {
        // Only RecordedSystemTime switches to recorded_time_stamp; any other option, null
        // included, keeps system_time_stamp.
        String column = options == EgvQueryOptions.RecordedSystemTime ? "recorded_time_stamp" : "system_time_stamp";
        // Passes seconds, the same unit queryWithLimit binds.
        return component.m_egvTable.readRecordsBasedOnTime(column, from.getTimeInSeconds(), to.getTimeInSeconds());
    }

    static Object listBySessionFilter(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to, SessionFilter sessionFilter) {
        return component.m_sensorSessionTable.readSensorSessionRecords(from, to, sessionFilter);
    }

    static Object listByRecordFilterAlt(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to, MeterQueryOptions options) {
        return component.m_meterTable.readMeterRecords(from, to, options);
    }

    static Object queryByFlagFilter(CgmDatabaseComponent component, SystemClock2 from, SystemClock2 to, UserEventFilter filter, boolean includeDeleted) {
        // The flag reaches the table as its last argument, unchanged.
        return component.m_userEventTable.readUserEventRecords(from, to, filter, includeDeleted);
    }

    static Object queryByAlertKindOpZero(CgmDatabaseComponent component, AlertKind alertKind) {
        return component.m_alertStateTable.readAlertStateRecord(alertKind);
    }

    static Object queryByAlertKindDefault(CgmDatabaseComponent component, AlertKind alertKind) {
        return component.m_userAlertTable.readUserAlertRecord(alertKind);
    }

    static Object runForListOpZero(CgmDatabaseComponent component, List list) {
        // Calls createOrUpdateRecord once per element with no transaction here, so a failure
        // mid-list keeps the records before it. An empty list writes nothing, and a null one
        // throws.
        for (Object glucose : list) {
            component.m_egvTable.createOrUpdateRecord(glucose);
        }
        return null;
    }

    static Object runForListOpOne(CgmDatabaseComponent component, List list) {
        component.m_motionDataTable.createMotionDataRecords(list);
        return null;
    }

    static Object runForListDefault(CgmDatabaseComponent component, List list) {
        // setFollowers gets the whole list in one call, unlike the Glucose loop above.
        component.m_followerTable.setFollowers(list);
        return null;
    }

    static Object writeCgmCommand(CgmDatabaseComponent component, CgmCommand record) {
        component.m_commandQueueTable.createCommandRecord(record);
        return null;
    }

    static Object writeUserEvent(CgmDatabaseComponent component, UserEvent record) {
        component.m_userEventTable.createUserEventRecord(record);
        return null;
    }

    static Object writeDebugLogRecord(CgmDatabaseComponent component, DebugLogRecord record) {
        component.m_debugLogTable.createDebugLogRecord(record);
        return null;
    }

    // the one single-record operation that takes a String: the value stored under a key
    static Object writeString(CgmDatabaseComponent component, String key) {
        // Unlike the other single-record operations, it returns a value: the one stored under the
        // key.
        return component.m_keyValueTable.readKeyValue(key);
    }

    static Object writeSensorCodeInfo(CgmDatabaseComponent component, SensorCodeInfo record) {
        component.m_sensorCodeInfoTable.createSensorCodeInfoRecord(record);
        return null;
    }

    static Object writeTxDownloadRecord(CgmDatabaseComponent component, TxDownloadRecord record) {
        component.m_txPrivateDataTable.createTxPrivateDataRecord(record);
        return null;
    }

    static Object writeDexAlertSchedule(CgmDatabaseComponent component, DexAlertSchedule record) {
        component.m_alertScheduleTable.createOrUpdateAlertSchedule(record);
        return null;
    }

    static Object writeCrashLog(CgmDatabaseComponent component, CrashLog record) {
        component.m_crashLogTable.createCrashLog(record);
        return null;
    }

    static Object writeTransmitterInfo(CgmDatabaseComponent component, TransmitterInfo record) {
        component.m_transmitterInfoTable.createTransmitterInfoRecord(record);
        return null;
    }

    static Object writeAlertStateRecord(CgmDatabaseComponent component, AlertStateRecord record) {
        component.m_alertStateTable.updateAlertStateRecord(record);
        return null;
    }

    static Object writeGlucose(CgmDatabaseComponent component, Glucose record) {
        // The same createOrUpdateRecord as the list path, so a single Glucose write and a list
        // write store each record alike.
        component.m_egvTable.createOrUpdateRecord(record);
        return null;
    }

    static Object writeSensorSession(CgmDatabaseComponent component, SensorSession record) {
        component.m_sensorSessionTable.createSensorSessionRecord(record);
        return null;
    }

    static Object writeTxDataHeaderRecord(CgmDatabaseComponent component, TxDataHeaderRecord record) {
        component.m_txPrivateDataHeaderTable.createTxPrivateDataHeaderRecord(record);
        return null;
    }

    static Object writeUserAlertProperties(CgmDatabaseComponent component, UserAlertProperties record) {
        component.m_userAlertTable.updateUserAlertRecord(record);
        return null;
    }

    static Object writeTechSupportLogRecord(CgmDatabaseComponent component, TechSupportLogRecord record) {
        component.m_techSupportLogTable.createTechSupportLogRecord(record);
        return null;
    }

    static Object writeBluetoothEventRecord(CgmDatabaseComponent component, BluetoothEventRecord record) {
        component.m_bluetoothEventTable.createBluetoothEventRecord(record);
        return null;
    }

    static Object writeCalBounds(CgmDatabaseComponent component, CalBounds record) {
        component.m_calBoundsTable.createCalBoundsRecord(record);
        return null;
    }

    static Object writeMeter(CgmDatabaseComponent component, Meter record) {
        component.m_meterTable.createMeterRecord(record);
        return null;
    }

    static Object writeAlertStateHistoryRecord(CgmDatabaseComponent component, AlertStateHistoryRecord record) {
        component.m_alertHistoryTable.createAlertStateHistoryRecord(record);
        return null;
    }

    static Object writeBluetoothDeviceRecord(CgmDatabaseComponent component, BluetoothDeviceRecord record) {
        // Like every write here, returns null, which run hands back and the public method drops.
        component.m_bluetoothDeviceTable.createBluetoothDeviceRecord(record);
        return null;
    }
}
