package com.fendaria.platform_database.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TxDownloadRecord;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.AlgorithmState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.ElapsedTime;
import app.util.SystemClock2;

// The rules the tables rest on: how a record's annotated fields become column values, and which
// statements a table gets at each database version.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseRecordTransformerTest {
    private static Glucose glucose() {
        return new Glucose(AlgorithmState.SensorWarmup, 100, 105, 0.5, new SystemClock2(1700000000L),
                new TransmitterId("8G1234"), new ElapsedTime(60L), false);
    }

    @Test
    public void fieldsBecomeColumnValuesOfTheirKind() {
        ContentValues values = DatabaseRecordTransformer.contentValuesFromObject(glucose());

        assertEquals(AlgorithmState.SensorWarmup.getValue(), (int) values.getAsInteger("algorithm_state"));
        assertEquals("8G1234", values.getAsString("transmitter_id"));
        assertEquals(1700000000L, (long) values.getAsLong("system_time_stamp"));
        assertEquals(0.5, values.getAsDouble("trend_rate"), 0.0);
    }

    @Test
    public void unsetFieldsAreLeftOutAndNotANumberIsRefused() {
        Glucose glucose = Glucose.getDefault();
        assertFalse(DatabaseRecordTransformer.contentValuesFromObject(glucose).containsKey("transmitter_id"));
        assertTrue(DatabaseRecordTransformer.contentValuesFromObject(glucose).containsKey("glucose_value"));

        glucose.m_trendRate = Double.NaN;
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> DatabaseRecordTransformer.contentValuesFromObject(glucose));
        assertTrue(thrown.getCause().getCause() instanceof IllegalArgumentException);
    }

    @Test
    public void aVersionBeforeTheTableOrWithoutNewColumnsRunsNoStatement() {
        assertArrayEquals(new String[]{""}, DatabaseRecordTransformer.getCreateOrAlterStatementArray(TxDownloadRecord.class, 9));
        assertArrayEquals(new String[]{""}, DatabaseRecordTransformer.getCreateOrAlterStatementArray(UserEvent.class, 3));
    }
}
