/*
 * Display states for a glucose reading: EGVAvailable, or one of the conditions, errors and
 * requests shown in its place. The constants carry no values.
 */
package com.fendaria.cgm.model.enums;

public enum EGVDisplayState {
    AberrationDetected,
    BluetoothOff,
    CountsAberration,
    DualBloodDrop,
    EGVAvailable,
    FingerStickRequest,
    NearbyDevicesPermissionDisabled,
    NoAntenna,
    OneOfTwoDrops,
    OutOfCal,
    PairNewTransmitter,
    SensorExpired,
    SensorHighWedgeError,
    SensorLowWedgeError,
    SensorRemoved,
    StartUpPeriod,
    TerminalNoise,
    TimeLoss,
    TransmitterFailed
}
