/*
 * Lists every kind of alert or state change the app can raise, ending with None. The is... methods
 * group the kinds with switch statements: user-set alerts, glucose alerts (a subset of the
 * user-set ones), sensor expiration steps, transmitter end-of-life steps, and which kinds are real
 * alerts. Because stored values use name() and AlertSettingsRegistry uses ordinal(), renaming a
 * constant breaks stored rows and inserting or reordering one shifts every later ordinal.
 */
package com.fendaria.cgm.model.enums;

/**
 * The kinds of alert the app raises. Stored by name (DatabaseRecordTransformer writes name() and
 * reads it back with Enum.valueOf); AlertSettingsRegistry indexes its definitions by ordinal().
 */
public enum AlertKind {
    /**
     * Order matters: ordinal() is the index into AlertSettingsRegistry, so a new kind goes at the
     * end, before None, with the registry changed to match.
     */
    UrgentLowGlucose,
    UrgentLowSoonGlucose,
    UserSelectLowGlucose,
    UserSelectHighGlucose,
    NormalGlucose,
    CalibrationRequired,
    FingerStickRequest,
    SensorFailedDueToRestart,
    SensorFailed,
    SensorWarmupComplete,
    DualBloodDrop,
    OneOfTwoDrops,
    SensorRemoved,
    SensorShutoff,
    PreSensorExpirationFirst,
    PreSensorExpirationSecond,
    PreSensorExpirationThird,
    PreSensorExpirationFinal,
    SensorHighWedgeError,
    SensorLowWedgeError,
    NormalWedge,
    OutOfRange,
    NoReadings,
    RateUpAlarm,
    RateMediumUp,
    RateFlat,
    RateMediumDown,
    RateDownAlarm,
    RiseRateDisabledRateUp,
    RiseRateDisabledRateMediumUp,
    FallRateDisabledRateMediumDown,
    FallRateDisabledRateDown,
    AberrationDetected,
    CalibrationValueEntered,
    TransmitterLowBattery,
    TransmitterFailed,
    NoCalibrationNeeded,
    TransmitterEndOfLifeFirst,
    TransmitterEndOfLifeSecond,
    TransmitterEndOfLifeFinal,
    TransmitterPaired,
    PacketReceived,
    PairingFailed,
    DiskSpaceBelowSevereLimit,
    DiskSpaceBelowSecondLimit,
    DiskSpaceBelowFirstLimit,
    DiskSpaceAboveSevereLimit,
    DiskSpaceAboveSecondLimit,
    DiskSpaceAboveFirstLimit,
    BluetoothRadioOff,
    BluetoothRadioOn,
    CoarseLocationPermissionOff,
    CoarseLocationPermissionOn,
    SQLError,
    JoinedSessionOnTransmitter,
    TrendSignalLoss,
    ConsentDeclinedViaWeb,
    ConsentAcceptedViaWeb,
    ShowOnDuoAuthInfo,
    WhatsNew,
    DndAccessPermissionOff,
    DndAccessPermissionOn,
    DndAccessPermissionRevoked,
    NearbyDevicesPermissionOff,
    NearbyDevicesPermissionOn,
    BatteryModeUnrestricted,
    BatteryModeRestricted,
    BatteryModeUnrestrictedRevoked,
    CGMAlertTypeTerminated,
    CGMAlertTypeSQLiteErrorRecoverable,
    /**
     * The kind meaning no alert; isRealAlert() returns false for it.
     */
    None;

    // the kinds the user sets up in the alert settings (UserAlertProperties, eight of them)
    public boolean isUserAlert() {
        // A new kind returns false here unless it is added to this list.
        switch (this) {
            case UrgentLowGlucose:
            case UrgentLowSoonGlucose:
            case UserSelectLowGlucose:
            case UserSelectHighGlucose:
            case RateUpAlarm:
            case RateDownAlarm:
            case OutOfRange:
            case NoReadings:
                return true;
            default:
                return false;
        }
    }

    // the alerts raised from a glucose reading and its trend
    public boolean isGlucoseAlert() {
        // The user alerts without OutOfRange and NoReadings: six kinds, each of which also returns
        // true from isUserAlert().
        switch (this) {
            case UrgentLowGlucose:
            case UrgentLowSoonGlucose:
            case UserSelectLowGlucose:
            case UserSelectHighGlucose:
            case RateUpAlarm:
            case RateDownAlarm:
                return true;
            default:
                return false;
        }
    }

    /**
     * The four steps of sensor expiration, First through Final.
     */
    public boolean isSensorExpirationAlert() {
        switch (this) {
            case PreSensorExpirationFirst:
            case PreSensorExpirationSecond:
            case PreSensorExpirationThird:
            case PreSensorExpirationFinal:
                return true;
            default:
                return false;
        }
    }

    /**
     * The three steps of transmitter end of life; there is no Third step, unlike sensor
     * expiration.
     */
    public boolean isTransmitterEolAlert() {
        switch (this) {
            case TransmitterEndOfLifeFirst:
            case TransmitterEndOfLifeSecond:
            case TransmitterEndOfLifeFinal:
                return true;
            default:
                return false;
        }
    }

    // false for the kinds that only record a state (AlertSettingsRegistry gives them an inactive definition)
    public boolean isRealAlert() {
        // Most pairs split here: the problem state returns true and its recovery false, for
        // example BluetoothRadioOff true and BluetoothRadioOn false, or DiskSpaceBelowFirstLimit
        // true and DiskSpaceAboveFirstLimit false. DndAccessPermissionRevoked and
        // BatteryModeUnrestrictedRevoked fall to the default and return true. Twenty-five kinds
        // return false; a new kind returns true unless it is listed.
        switch (this) {
            case NormalGlucose:
            case SensorRemoved:
            case NormalWedge:
            case RateMediumUp:
            case RateFlat:
            case RateMediumDown:
            case RiseRateDisabledRateUp:
            case RiseRateDisabledRateMediumUp:
            case FallRateDisabledRateMediumDown:
            case FallRateDisabledRateDown:
            case AberrationDetected:
            case CalibrationValueEntered:
            case NoCalibrationNeeded:
            case DiskSpaceAboveSevereLimit:
            case DiskSpaceAboveSecondLimit:
            case DiskSpaceAboveFirstLimit:
            case BluetoothRadioOn:
            case CoarseLocationPermissionOn:
            case JoinedSessionOnTransmitter:
            case TrendSignalLoss:
            case DndAccessPermissionOn:
            case NearbyDevicesPermissionOn:
            case BatteryModeUnrestricted:
            case TransmitterPaired:
            case None:
                return false;
            default:
                return true;
        }
    }
}
