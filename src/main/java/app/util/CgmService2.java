/*
 * Declares the operations a glucose-monitoring service offers: transmitter and sensor setup,
 * sensor start and stop, calibration, queries for readings and events over a time window, alert
 * settings and schedules, and registration of listeners for data, alerts and alert settings.
 * Implementations hold the state these calls read and change, and the interface fixes no call
 * order beyond the register and unregister pairs.
 */
package app.util;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.CgmData;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.DisplayGlucose;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.SensorCode;
import com.fendaria.cgm.model.SmoothGlucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.AlgorithmState;

import java.util.List;

public interface CgmService2 {
    /**
     * Interface fields are implicitly public, static and final, so this one TimeSpan instance is
     * shared by every implementation and caller.
     */
    TimeSpan TIME_SPAN_FOR_PAIRING_FAILED = new TimeSpan(0, 30, 0);

    void teardown();

    TransmitterInfo getTransmitterInfo();

    /**
     * Interval queries take a start and an end on the SystemClock2 timeline, and whether those
     * bounds are inclusive is up to the implementation.
     */
    List<UserEvent> getUserEvents(SystemClock2 startTime, SystemClock2 endTime);

    Meter getLastCalibration();

    CgmData getCgmDataInInterval(SystemClock2 startTime, SystemClock2 endTime);

    void setTransmitterId(TransmitterId transmitterId);

    /**
     * Each register method has an unregister counterpart that takes the same listener type, so a
     * caller should pass back the instance it registered.
     */
    void registerCgmAlertUpdateCallback(CgmAlertListener cgmAlertListener);

    SystemClock2 getSensorInsertionTime();

    void updateAlertSettings(UserAlertProperties userAlertProperties);

    void setUserEvent(UserEvent userEvent);

    void setActiveNoReadingsAcknowledged();

    DexAlertSchedule getActiveAlertSchedule();

    void updateAlertSchedule(DexAlertSchedule dexAlertSchedule);

    List<SmoothGlucose> getSmoothedCgmDataInInterval(SystemClock2 startTime, SystemClock2 endTime, boolean projectedSkipInterpolation);

    SensorCode getSensorCode();

    CommunicationCallback getCommunicationCallback();

    void setSensorCode(SensorCode sensorCode);

    AlertSettings getActiveAlertSettings();

    void startSensor(SystemClock2 globalNow);

    void stopSensor(SystemClock2 globalNow);

    void unregisterCgmAlertUpdateCallback(CgmAlertListener cgmAlertListener);

    void registerCgmDataUpdateCallback(ProtoEventListener cgmDataUpdateCallback);

    void startBleCommServiceAndCheckPermissions();

    void updateBatteryModeListener();

    void calibrate(int calibrationGlucose, SystemClock2 receiverNow);

    List<Meter> getMetersFromCurrentSession();

    DisplayGlucose getCurrentDisplayGlucoseRecord();

    void registerAlertSettingsUpdateCallback(AlertSettingsListener2 alertSettingsUpdateCallback);

    void unregisterAlertSettingsUpdateCallback(AlertSettingsListener2 alertSettingsUpdateCallback);

    AlertSettings getAlertSettings(int profileNum);

    DexAlertSchedule getAlertSchedule(int profileNum);

    void unregisterCgmDataUpdateCallback(ProtoEventListener cgmDataUpdateCallback);

    /**
     * Takes in one call the reference time, time-sync pair, latest reading, calibration bounds,
     * command responses, readings not yet purged and a sensor-started flag.
     */
    void receiveConnectionCompleteData(ElapsedTime referenceTime, TimeSyncPair receiverTimeGlobalTimePair, Glucose latestGlucose, CalBounds calBounds, CommandResponseList commandResponseList, List<Glucose> unPurgedCgmData, boolean sensorStarted);

    void checkForWhatsNewHome();

    AlgorithmState getCurrentAlgorithmState();

    boolean isInUnSafeState();

    SettingsStore getKeyValues();

    /**
     * Takes an integer id and boxed arguments, and the implementation defines what each id does
     * and returns.
     */
    Object dispatch(int id, Object... args);
}
