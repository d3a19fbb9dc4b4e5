package app.util;

import com.fendaria.cgm.model.CalBounds;

/**
 * Makes the calibration bounds of a connection from the transmitter's calibration record; the time
 * of the last meter value is placed on the connection's clocks. No record gives no bounds.
 */
public final class CalBoundsFactory {

    private CalBoundsFactory() {
    }

    public static CalBounds create(CalibrationRecord record, TimeSyncPair syncTime) {
        if (record == null) {
            return null;
        }
        TimeSyncPair lastCalibrationTime = TimeSyncPair.create(syncTime, new ElapsedTime(record.getLastCalibrationTime()));
        return new CalBounds(record.getCalBoundError1(), record.getCalBoundError0(), record.getCalBoundMin(),
                record.getCalBoundMax(), record.getBgWeight(), record.getLastBloodGlucose(), lastCalibrationTime);
    }
}
