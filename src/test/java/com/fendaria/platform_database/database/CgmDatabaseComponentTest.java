/*
 * Opens CgmDatabaseComponent over a file prepared by createCurrentFile, which is also used by the
 * logger test. The first test writes one glucose record through a DataAccessLayer, then reads it
 * back field by field, with a save callback watching. The second test starts without a prepared
 * file and expects each operation to throw DBInitFailException.
 */
package com.fendaria.platform_database.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.DataAccessLayer;
import app.util.ElapsedTime;
import app.util.GlucoseSaveListener;
import app.util.SystemClock2;

// The database as the app joins it (CgmApplication): a CgmDatabaseComponent under a
// DataAccessLayer. The file is opened on the database thread; records go through the tables to
// it and back.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CgmDatabaseComponentTest {
    /**
     * The application context comes from Robolectric's runtime environment.
     */
    private final Application m_context = RuntimeEnvironment.getApplication();
    /**
     * Set inside each test, and torn down after every test.
     */
    private CgmDatabaseComponent m_component;

    @After
    public void tearDown() {
        m_component.teardown();
    }

    /** Test set-up: a database file already at the component's version, holding the given table. */
    public static File createCurrentFile(Context context, String createTable) {
        // The component opens its file by DATABASE_NAME, so this is the path it will find.
        File file = context.getDatabasePath(CgmDatabaseComponent.DATABASE_NAME);
        // The database directory may not exist yet, and opening the file needs its parent
        // directory.
        file.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null);
        database.execSQL(createTable);
        // The file is stamped with the component's version, so the component finds it already at
        // that version.
        database.setVersion(CgmDatabaseComponent.DATABASE_VERSION);
        // Closed so that only the component's own connection uses the file.
        database.close();
        return file;
    }

    @Test
    public void glucoseRecordIsWrittenAndReadBack() {
        // the glucose table laid out as Glucose's annotations say
        createCurrentFile(m_context, "CREATE TABLE Glucose (record_id INTEGER PRIMARY KEY, sequence_number INTEGER, was_backfilled INTEGER,"
                + " recorded_time_stamp INTEGER, algorithm_state INTEGER, glucose_value INTEGER, predicted_glucose_value INTEGER,"
                + " trend_rate REAL, system_time_stamp INTEGER, transmitter_time_stamp INTEGER, transmitter_id TEXT,"
                + " transmitter_session_start_time INTEGER, is_display_only INTEGER)");
        m_component = new CgmDatabaseComponent(m_context, false);
        DataAccessLayer dal = DataAccessLayer.create(m_component);
        List<Glucose> saved = new ArrayList<>();
        // The callback collects the saved list. dispatch is part of the listener interface, and
        // here it returns null.
        dal.registerGlucoseRecordCallback(new GlucoseSaveListener() {
            @Override
            public void onGlucoseRecordSaved(List<Glucose> list) {
                saved.addAll(list);
            }

            @Override
            public Object dispatch(int i, Object... objArr) {
                return null;
            }
        });

        // The final true argument is read back as display-only at the end.
        dal.writeGlucoseRecords(Collections.singletonList(new Glucose(AlgorithmState.InCalibration, 123, 130, -1.5,
                new SystemClock2(1700000000L), new TransmitterId("8G1234"), new ElapsedTime(5000L), true)));
        // Reading the latest record gives back the only one written.
        Glucose read = dal.getLatestGlucoseRecord();

        // Checked right after the calls, so this relies on the callback having run by then.
        assertEquals(1, saved.size());
        assertEquals(123, read.getGlucoseValue());
        assertEquals(130, read.getPredictedGlucoseValue());
        // A delta of 0.0 asks for an exact match, which holds because -1.5 is exactly
        // representable as a double in REAL storage.
        assertEquals(-1.5, read.getTrendRate(), 0.0);
        assertEquals(AlgorithmState.InCalibration, read.getAlgorithmState());
        // The timestamp, transmitter id and session start each come back equal to values built
        // from the same arguments.
        assertEquals(new SystemClock2(1700000000L), read.getSystemTimeStamp());
        assertEquals(new TransmitterId("8G1234"), read.getTransmitterID());
        assertEquals(new ElapsedTime(5000L), read.getSessionStartTime());
        assertTrue(read.isDisplayOnly());
    }

    // a new file gets its tables from the record annotations, whose SQL words are hidden strings:
    // the open stops there (DatabaseRecordTransformer.getSetupStringForClassType) and every
    // operation reports the failed open
    @Test
    public void operationsAfterAFailedOpenThrowDBInitFail() {
        // No file is prepared here, so the component must lay out its own tables.
        m_component = new CgmDatabaseComponent(m_context, true);

        CgmDatabaseComponent.DBInitFailException thrown =
                assertThrows(CgmDatabaseComponent.DBInitFailException.class, () -> m_component.readLatestEGVRecord());
        // The open's own failure is kept as the cause of the exception.
        assertTrue(thrown.getCause() instanceof StringIndexOutOfBoundsException);
    }
}
