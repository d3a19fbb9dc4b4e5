/*
 * Gives the logger a data access layer over a prepared database file. The test makes two log
 * calls, then polls a separate read-only connection to the same file until the rows written on the
 * logger's thread appear. It then checks each row's sub type and data, in record_id order.
 */
package com.fendaria.cgm.tech_support_logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fendaria.platform_database.database.CgmDatabaseComponent;
import com.fendaria.platform_database.database.CgmDatabaseComponentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.util.DataAccessLayer;

// The tech support log as CgmApplication joins it: TechSupportLogger.init(dal) over the app's
// database; each log call writes one record, in order, on the logger's own thread.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TechSupportLoggerTest {
    /**
     * The application context comes from Robolectric's runtime environment.
     */
    private final Application m_context = RuntimeEnvironment.getApplication();
    /**
     * Set inside the test, and used by tearDown to close the component.
     */
    private CgmDatabaseComponent m_component;

    /**
     * The logger is static, so it is cleared before the component it writes through is torn down;
     * otherwise the next test would start with a logger over a closed database.
     */
    @After
    public void tearDown() {
        TechSupportLogger.init(null);
        m_component.teardown();
    }

    /**
     * Polls up to 100 times, 50 ms apart, for about five seconds in all. It closes each cursor
     * that is too short and returns the first one that holds enough rows, open, for the caller to
     * close.
     */
    private static Cursor waitForRecords(SQLiteDatabase database, int count) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Cursor cursor = database.rawQuery("SELECT activity_sub_type, data FROM TechSupportLogRecord ORDER BY record_id", null);
            // At least, not exactly, the count wanted; the caller checks the exact count itself.
            if (cursor.getCount() >= count) {
                return cursor;
            }
            cursor.close();
            Thread.sleep(50);
        }
        // Reached only when the rows never appeared within the polling time.
        throw new AssertionError("the log records were not written");
    }

    @Test
    public void logCallsAreWrittenAsRecords() throws InterruptedException {
        // The file already holds the log table at the component's version, so the component can
        // open it with this table in place.
        File file = CgmDatabaseComponentTest.createCurrentFile(m_context, "CREATE TABLE TechSupportLogRecord (record_id INTEGER PRIMARY KEY,"
                + " recorded_time_stamp INTEGER, activity_type INTEGER, activity_sub_type TEXT, data TEXT)");
        m_component = new CgmDatabaseComponent(m_context, false);
        TechSupportLogger.init(DataAccessLayer.create(m_component));

        // Two calls, one after the other; ORDER BY record_id in the query shows they were written
        // in that order.
        TechSupportLogger.logBulkDataUploadFailure("timeout", 7);
        TechSupportLogger.logForegroundServiceException("stopped");

        // A separate read-only connection, because the rows are written on the logger's own thread
        // and may arrive after the calls return.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = waitForRecords(database, 2)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("BulkDataUploadFailure", cursor.getString(0));
            // The bulk upload failure is stored as JSON holding the reason and the record count,
            // while the foreground service exception below stores its message as it is.
            assertTrue(cursor.getString(1).contains("\"FailureReason\":\"timeout\""));
            assertTrue(cursor.getString(1).contains("\"NumberOfRecords\":7"));
            cursor.moveToNext();
            assertEquals("ForegroundServiceException", cursor.getString(0));
            assertEquals("stopped", cursor.getString(1));
        } finally {
            database.close();
        }
    }
}
