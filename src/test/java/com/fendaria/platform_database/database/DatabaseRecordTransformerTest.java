/*
 * Exercises DatabaseRecordTransformer in both directions. contentValuesFromObject turns a record's
 * annotated fields into ContentValues, and objectFromCursor reads a cursor row back into an object
 * of a given class. The readBack helper chains the two through a one-row MatrixCursor, so the
 * round-trip tests can check which fields come back null. The other tests inspect the
 * ContentValues directly or the statements from getCreateOrAlterStatementArray.
 */
package com.fendaria.platform_database.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.MatrixCursor;

import com.fendaria.cgm.model.DatabaseColumn;
import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.SensorSession;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TxDownloadRecord;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.FollowerState;
import com.fendaria.cgm.model.enums.SessionLogType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.util.ElapsedTime;
import app.util.SystemClock2;

// The rules the tables rest on: how a record's annotated fields become column values, and which
// statements a table gets at each database version.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseRecordTransformerTest {
    /**
     * A reading whose inspected fields are all set, so an enum, a transmitter id, a clock value
     * and a double each show up in the ContentValues.
     */
    private static Glucose glucose() {
        return new Glucose(AlgorithmState.SensorWarmup, 100, 105, 0.5, new SystemClock2(1700000000L),
                new TransmitterId("8G1234"), new ElapsedTime(60L), false);
    }

    /**
     * Every field is left null, so contentValuesFromObject writes none of these columns and the
     * test must name all three as unset for readBack.
     */
    public static class NullableNumbers {
        @DatabaseColumn("count") public Integer m_count;
        @DatabaseColumn("size") public Long m_size;
        @DatabaseColumn("rate") public Double m_rate;
    }

    /** The record's values as a one-row cursor, the unset columns given as null, read back into a record. */
    private static Object readBack(Object record, String... unsetColumns) {
        ContentValues values = DatabaseRecordTransformer.contentValuesFromObject(record);
        // The cursor's columns start with the keys the transformer wrote; the unset names go after
        // them, so the reader finds each column it looks up.
        List<String> columns = new ArrayList<>(values.keySet());
        for (String column : unsetColumns) {
            columns.add(column);
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        List<Object> row = new ArrayList<>();
        for (String column : columns) {
            // An appended unset column has no key in values, so get returns null and that cell of
            // the row holds null.
            Object value = values.get(column);
            row.add(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value); // as SQLite keeps it
        }
        cursor.addRow(row);
        // A new MatrixCursor sits before its first row, so it must be moved onto the single row
        // before objectFromCursor reads it.
        cursor.moveToFirst();
        return DatabaseRecordTransformer.objectFromCursor(cursor, record.getClass());
    }

    @Test
    public void unsetNumbersReadBackAsNull() {
        // Each boxed field must come back as null from a null cell, not as 0 or 0.0.
        NullableNumbers read = (NullableNumbers) readBack(new NullableNumbers(), "count", "size", "rate");

        assertNull(read.m_count);
        assertNull(read.m_size);
        assertNull(read.m_rate);
    }

    @Test
    public void unsetIdsAndEnumsReadBackAsNull() {
        Follower.Builder builder = new Follower.Builder();
        builder.setContactID(UUID.randomUUID());
        builder.setState(FollowerState.Active);
        // Only the contact id and state are set, so the other three columns are null in the
        // cursor, and a null subscription_id must give a null id.
        Follower follower = (Follower) readBack(builder.build(), "subscription_id", "name", "email");
        assertNull(follower.getSubscriptionID());

        // record_id and cal_type are named as unset, so a null cal_type must read back as no
        // calibration state rather than as some enum constant.
        SensorSession session = (SensorSession) readBack(new SensorSession(new TransmitterId("8G1234"),
                new SystemClock2(1700000000L), SessionLogType.CGMSessionStartedOnDisplay, null), "record_id", "cal_type");
        assertNull(session.getSensorCalibrationState());
    }

    @Test
    public void fieldsBecomeColumnValuesOfTheirKind() {
        ContentValues values = DatabaseRecordTransformer.contentValuesFromObject(glucose());

        // The enum is stored as its getValue() number, the transmitter id as its text and the
        // clock as the long 1700000000 it was built from.
        assertEquals(AlgorithmState.SensorWarmup.getValue(), (int) values.getAsInteger("algorithm_state"));
        assertEquals("8G1234", values.getAsString("transmitter_id"));
        assertEquals(1700000000L, (long) values.getAsLong("system_time_stamp"));
        assertEquals(0.5, values.getAsDouble("trend_rate"), 0.0);
    }

    @Test
    public void unsetFieldsAreLeftOutAndNotANumberIsRefused() {
        // The default reading has no transmitter id, so that key is left out, while glucose_value
        // is still written.
        Glucose glucose = Glucose.getDefault();
        assertFalse(DatabaseRecordTransformer.contentValuesFromObject(glucose).containsKey("transmitter_id"));
        assertTrue(DatabaseRecordTransformer.contentValuesFromObject(glucose).containsKey("glucose_value"));

        // A NaN trend rate is refused; the IllegalArgumentException reaches the caller as the
        // cause of the cause of the thrown RuntimeException.
        glucose.m_trendRate = Double.NaN;
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> DatabaseRecordTransformer.contentValuesFromObject(glucose));
        assertTrue(thrown.getCause().getCause() instanceof IllegalArgumentException);
    }

    @Test
    public void aVersionBeforeTheTableOrWithoutNewColumnsRunsNoStatement() {
        // An array holding one empty string is the answer when there is nothing to run, whether
        // the version comes before the table or adds no columns to it.
        assertArrayEquals(new String[]{""}, DatabaseRecordTransformer.getCreateOrAlterStatementArray(TxDownloadRecord.class, 9));
        assertArrayEquals(new String[]{""}, DatabaseRecordTransformer.getCreateOrAlterStatementArray(UserEvent.class, 3));
    }
}
