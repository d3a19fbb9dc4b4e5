/*
 * Thirty constants covering glucose-level, rate, calibration, sensor-expiry, sensor-failure,
 * transmitter and connectivity alerts. They carry no fields, so each is identified only by its
 * name and position, and inserting or reordering constants shifts the ordinal of every one after
 * it.
 */
package com.fendaria.cgm.test.api.model.enums;

/**
 * The alert types of the test API, as AlertRecordMapper maps them from AlertKind.
 */
public enum TestAlertType {
    UrgentLowGlucose,
    UrgentLowSoonGlucose,
    LowGlucose,
    HighGlucose,
    RiseRate,
    FallRate,
    SensorWarmupComplete,
    FirstOfTwoBGs,
    SecondOfTwoBGs,
    CalibrationRequest,
    CalibrationRequired,
    CalibrationError1,
    CalibrationError0,
    SensorExpiration24Hours,
    SensorExpiration6Hours,
    SensorExpiration2Hours,
    SensorExpiration30Minutes,
    SensorShutoff,
    SensorFailedDueToRestart,
    SensorFailed,
    SignalLoss,
    TransmitterFailed,
    PairingFailed,
    TransmitterEOL3Weeks,
    TransmitterEOL2Weeks,
    TransmitterEOLLastSession,
    TransmitterLowBattery,
    PowerAberration,
    BluetoothRadioOff,
    NoReadings
}
