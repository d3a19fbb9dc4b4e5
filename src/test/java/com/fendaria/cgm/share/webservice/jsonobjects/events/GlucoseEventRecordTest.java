/*
 * Writes a glucose event record into an Android parcel and reads it back through CREATOR, checking
 * that the predicted value comes through.
 */
package com.fendaria.cgm.share.webservice.jsonobjects.events;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.ElapsedTime;
import app.util.SystemClock2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GlucoseEventRecordTest {

    // A low predicted value travels with the record through a parcel.
    @Test
    public void predictedValueSurvivesAParcel() {
        // The reading of 60 and the predicted value of 50 are different numbers, so the assertions
        // can tell the two fields apart.
        GlucoseEventRecord record = new GlucoseEventRecord(new Glucose(AlgorithmState.InCalibration, 60, 50, -1.5,
                SystemClock2.getCurrentSystemTime(), new TransmitterId("8G1234"), new ElapsedTime(5000L), false));
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to 0 before reading, or
        // createFromParcel would read from the end.
        parcel.setDataPosition(0);

        // CREATOR's result is cast to GlucoseEventRecord.
        GlucoseEventRecord copy = (GlucoseEventRecord) GlucoseEventRecord.CREATOR.createFromParcel(parcel);

        assertEquals(Integer.valueOf(50), record.m_predictedValue);
        // The copy must carry the same 50, boxed as an Integer like the field.
        assertEquals(Integer.valueOf(50), copy.m_predictedValue);
        // recycle returns the parcel to Android's pool once both reads are done.
        parcel.recycle();
    }
}
