/*
 * Declares creating a SensorSession record, reading records by two SystemClock2 values and a
 * SessionFilter, and selector dispatch.
 */
package app.util;

import com.fendaria.cgm.model.SensorSession;

import java.util.List;

public interface SensorSessionStore {
    void createSensorSessionRecord(SensorSession sensorSession);

    List<SensorSession> readSensorSessionRecords(SystemClock2 systemClock, SystemClock2 systemClock2, SessionFilter sessionFilter);

    Object dispatch(int selector, Object... args);
}
