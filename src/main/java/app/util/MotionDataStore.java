/*
 * Stores motion data records: a batch write, a range read for one transmitter between two clock
 * values, and a read of that transmitter's latest record.
 */
package app.util;

import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.TransmitterId;

import java.util.List;

public interface MotionDataStore {
    void createMotionDataRecords(List<MotionDataRecord> list);

    /**
     * MotionQueryOptions picks which time column, the EGV or the recorded system time, the range
     * is compared on.
     */
    List<MotionDataRecord> readMotionDataRecords(SystemClock2 from, SystemClock2 to, TransmitterId transmitterId, MotionQueryOptions motionQueryOptions);

    MotionDataRecord readLatestMotionData(TransmitterId transmitterId);
}
