/*
 * Storage contract that records SensorCodeInfo entries and reads back the latest one, plus a
 * generic dispatch entry.
 */
package app.util;

import com.fendaria.cgm.model.SensorCodeInfo;

public interface SensorCodeInfoStore {

    void createSensorCodeInfoRecord(SensorCodeInfo sensorInfo);

    SensorCodeInfo readLatestSensorCodeInfo();

    Object dispatch(int i, Object... args);
}
