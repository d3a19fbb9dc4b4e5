/*
 * Groups of AlertKind constants are held in static arrays that the static block fills once, when
 * the class is first initialized. noKinds alone is public and is set by its own initializer, which
 * Java runs before the static block because it comes first in the text. The other arrays can be
 * read only from within package app.util. Many groups share a common tail of sensor and session
 * kinds and differ only in a few leading entries, so a change to one tail often needs the same
 * change in its neighbours.
 */
package app.util;

import com.fendaria.cgm.model.enums.AlertKind;

public final class AlertKindGroups {
    /**
     * Each field is final only as a reference: the arrays stay writable element by element from
     * anywhere in the package, and such a write is seen by every reader of that field.
     */
    static final AlertKind[] allKinds;
    /**
     * allKindsCopy holds the same 19 entries in the same order as allKinds but is a separate
     * array, so a write to one leaves the other unchanged and == between them is false.
     */
    static final AlertKind[] allKindsCopy;
    static final AlertKind[] sessionKinds;
    /**
     * fullKinds is the largest group, with 39 entries; the On and Unrestricted forms of the
     * Bluetooth, permission and battery kinds appear only in the one-element groups near the end,
     * not here.
     */
    static final AlertKind[] fullKinds;
    /**
     * The JoinedSessionOnTransmitter, TransmitterPaired pair also ends sessionKinds, sensorKinds,
     * wedgeKinds, the three expiration groups, sensorFailureKinds, minimalKinds, fullSensorKinds
     * and lowWedgeKinds.
     */
    static final AlertKind[] transmitterKinds;
    static final AlertKind[] transmitterKindsCopy;
    static final AlertKind[] sensorKinds;
    static final AlertKind[] lowGlucoseKinds;
    static final AlertKind[] glucoseKinds;
    static final AlertKind[] wedgeKinds;
    static final AlertKind[] urgentGlucoseKinds;
    static final AlertKind[] urgentLowKinds;
    static final AlertKind[] expirationKinds;
    static final AlertKind[] expirationKindsShort;
    static final AlertKind[] finalExpirationKinds;
    static final AlertKind[] sensorFailureKinds;
    static final AlertKind[] minimalKinds;
    static final AlertKind[] fullSensorKinds;
    static final AlertKind[] lowWedgeKinds;
    static final AlertKind[] packetKinds;
    static final AlertKind[] signalKinds;
    static final AlertKind[] wideKinds;
    static final AlertKind[] rateKinds;
    static final AlertKind[] riseRateKinds;
    static final AlertKind[] emptyKindsA;
    static final AlertKind[] transmitterEndOfLifeKinds;
    static final AlertKind[] endOfLifeKinds;
    static final AlertKind[] emptyKindsB;
    static final AlertKind[] emptyKindsC;
    static final AlertKind[] packetOnlyKinds;
    static final AlertKind[] diskSpaceKinds;
    static final AlertKind[] diskSpaceKindsB;
    static final AlertKind[] diskSpaceKindsC;
    static final AlertKind[] bluetoothOnKinds;
    static final AlertKind[] coarseLocationKinds;
    static final AlertKind[] dndKinds;
    static final AlertKind[] dndKindsCopy;
    static final AlertKind[] nearbyDevicesKinds;
    static final AlertKind[] batteryUnrestrictedKinds;
    static final AlertKind[] batteryUnrestrictedOnlyKinds;
    public static final AlertKind[] noKinds = new AlertKind[0];

    static {
        allKinds = new AlertKind[]{AlertKind.AberrationDetected, AlertKind.BluetoothRadioOff, AlertKind.CalibrationRequired, AlertKind.DualBloodDrop, AlertKind.FingerStickRequest, AlertKind.OneOfTwoDrops, AlertKind.RateDownAlarm, AlertKind.RateUpAlarm, AlertKind.CalibrationRequired, AlertKind.SensorFailed, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.UserSelectHighGlucose, AlertKind.UserSelectLowGlucose, AlertKind.UrgentLowGlucose, AlertKind.UrgentLowSoonGlucose, AlertKind.SensorWarmupComplete};
        allKindsCopy = new AlertKind[]{AlertKind.AberrationDetected, AlertKind.BluetoothRadioOff, AlertKind.CalibrationRequired, AlertKind.DualBloodDrop, AlertKind.FingerStickRequest, AlertKind.OneOfTwoDrops, AlertKind.RateDownAlarm, AlertKind.RateUpAlarm, AlertKind.CalibrationRequired, AlertKind.SensorFailed, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.UserSelectHighGlucose, AlertKind.UserSelectLowGlucose, AlertKind.UrgentLowGlucose, AlertKind.UrgentLowSoonGlucose, AlertKind.SensorWarmupComplete};
        // sessionKinds has 15 entries; wedgeKinds is the same list without OneOfTwoDrops (14), and
        // sensorKinds further drops FingerStickRequest and NormalWedge (12), with the remaining
        // order unchanged.
        sessionKinds = new AlertKind[]{AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.OneOfTwoDrops, AlertKind.CalibrationValueEntered, AlertKind.FingerStickRequest, AlertKind.AberrationDetected, AlertKind.NoCalibrationNeeded, AlertKind.NormalWedge, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.CalibrationRequired, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        fullKinds = new AlertKind[]{AlertKind.UrgentLowGlucose, AlertKind.UrgentLowSoonGlucose, AlertKind.UserSelectLowGlucose, AlertKind.UserSelectHighGlucose, AlertKind.RateUpAlarm, AlertKind.RateDownAlarm, AlertKind.OutOfRange, AlertKind.NoReadings, AlertKind.SensorLowWedgeError, AlertKind.SensorHighWedgeError, AlertKind.SensorWarmupComplete, AlertKind.DualBloodDrop, AlertKind.OneOfTwoDrops, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.TransmitterLowBattery, AlertKind.PreSensorExpirationFirst, AlertKind.PreSensorExpirationSecond, AlertKind.PreSensorExpirationThird, AlertKind.PreSensorExpirationFinal, AlertKind.SensorShutoff, AlertKind.CalibrationRequired, AlertKind.TransmitterFailed, AlertKind.FingerStickRequest, AlertKind.TransmitterEndOfLifeFirst, AlertKind.TransmitterEndOfLifeSecond, AlertKind.TransmitterEndOfLifeFinal, AlertKind.BluetoothRadioOff, AlertKind.PairingFailed, AlertKind.DiskSpaceBelowFirstLimit, AlertKind.DiskSpaceBelowSecondLimit, AlertKind.DiskSpaceBelowSevereLimit, AlertKind.SQLError, AlertKind.CoarseLocationPermissionOff, AlertKind.DndAccessPermissionOff, AlertKind.DndAccessPermissionRevoked, AlertKind.ConsentDeclinedViaWeb, AlertKind.BatteryModeRestricted, AlertKind.BatteryModeUnrestrictedRevoked};
        transmitterKinds = new AlertKind[]{AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        transmitterKindsCopy = new AlertKind[]{AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        sensorKinds = new AlertKind[]{AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.CalibrationValueEntered, AlertKind.AberrationDetected, AlertKind.NoCalibrationNeeded, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.CalibrationRequired, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        // lowGlucoseKinds, urgentGlucoseKinds and urgentLowKinds each have 13 entries and share
        // the last nine, from CalibrationRequired to TransmitterPaired; they differ only in the
        // first four, and urgentGlucoseKinds and urgentLowKinds differ solely at index 3
        // (UserSelectHighGlucose versus UserSelectLowGlucose).
        lowGlucoseKinds = new AlertKind[]{AlertKind.UrgentLowSoonGlucose, AlertKind.UserSelectHighGlucose, AlertKind.UserSelectLowGlucose, AlertKind.NormalGlucose, AlertKind.CalibrationRequired, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.NoReadings, AlertKind.TransmitterPaired};
        // glucoseKinds has 15 entries because OutOfRange and BluetoothRadioOff sit before
        // TransmitterPaired in that shared nine-entry tail.
        glucoseKinds = new AlertKind[]{AlertKind.UrgentLowGlucose, AlertKind.NormalGlucose, AlertKind.UserSelectLowGlucose, AlertKind.UserSelectHighGlucose, AlertKind.CalibrationRequired, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.NoReadings, AlertKind.OutOfRange, AlertKind.BluetoothRadioOff, AlertKind.TransmitterPaired};
        wedgeKinds = new AlertKind[]{AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.CalibrationValueEntered, AlertKind.FingerStickRequest, AlertKind.AberrationDetected, AlertKind.NoCalibrationNeeded, AlertKind.NormalWedge, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.CalibrationRequired, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        urgentGlucoseKinds = new AlertKind[]{AlertKind.UrgentLowGlucose, AlertKind.UrgentLowSoonGlucose, AlertKind.NormalGlucose, AlertKind.UserSelectHighGlucose, AlertKind.CalibrationRequired, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.NoReadings, AlertKind.TransmitterPaired};
        urgentLowKinds = new AlertKind[]{AlertKind.UrgentLowGlucose, AlertKind.UrgentLowSoonGlucose, AlertKind.NormalGlucose, AlertKind.UserSelectLowGlucose, AlertKind.CalibrationRequired, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.NoReadings, AlertKind.TransmitterPaired};
        // Each expiration group is the next larger one with its leading entry removed:
        // expirationKinds (9) starts at PreSensorExpirationSecond, expirationKindsShort (8) at
        // Third, and finalExpirationKinds (7) at Final, while sensorFailureKinds (6) holds just
        // the shared tail; PreSensorExpirationFirst appears only in fullKinds.
        expirationKinds = new AlertKind[]{AlertKind.PreSensorExpirationSecond, AlertKind.PreSensorExpirationThird, AlertKind.PreSensorExpirationFinal, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        expirationKindsShort = new AlertKind[]{AlertKind.PreSensorExpirationThird, AlertKind.PreSensorExpirationFinal, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        finalExpirationKinds = new AlertKind[]{AlertKind.PreSensorExpirationFinal, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        sensorFailureKinds = new AlertKind[]{AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        // minimalKinds is sensorFailureKinds without SensorRemoved and SensorShutoff, leaving 4
        // entries.
        minimalKinds = new AlertKind[]{AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        // fullSensorKinds and lowWedgeKinds have 16 entries each and match everywhere except index
        // 12, which is SensorHighWedgeError in one and SensorLowWedgeError in the other.
        fullSensorKinds = new AlertKind[]{AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.UrgentLowGlucose, AlertKind.UserSelectHighGlucose, AlertKind.UserSelectLowGlucose, AlertKind.NormalGlucose, AlertKind.FingerStickRequest, AlertKind.AberrationDetected, AlertKind.NoCalibrationNeeded, AlertKind.NormalWedge, AlertKind.SensorHighWedgeError, AlertKind.CalibrationRequired, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        lowWedgeKinds = new AlertKind[]{AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.UrgentLowGlucose, AlertKind.UserSelectHighGlucose, AlertKind.UserSelectLowGlucose, AlertKind.NormalGlucose, AlertKind.FingerStickRequest, AlertKind.AberrationDetected, AlertKind.NoCalibrationNeeded, AlertKind.NormalWedge, AlertKind.SensorLowWedgeError, AlertKind.CalibrationRequired, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired};
        // packetKinds (5 entries) begins with PacketReceived, which packetOnlyKinds holds alone.
        packetKinds = new AlertKind[]{AlertKind.PacketReceived, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed};
        // signalKinds is the only group containing TrendSignalLoss; here the transmitter pair sits
        // at indices 8 and 9, before OutOfRange, instead of at the end.
        signalKinds = new AlertKind[]{AlertKind.UrgentLowGlucose, AlertKind.UserSelectLowGlucose, AlertKind.UserSelectHighGlucose, AlertKind.NormalGlucose, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.JoinedSessionOnTransmitter, AlertKind.TransmitterPaired, AlertKind.OutOfRange, AlertKind.TrendSignalLoss};
        wideKinds = new AlertKind[]{AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.UrgentLowGlucose, AlertKind.UserSelectLowGlucose, AlertKind.NormalGlucose, AlertKind.UserSelectHighGlucose, AlertKind.CalibrationValueEntered, AlertKind.FingerStickRequest, AlertKind.AberrationDetected, AlertKind.NoCalibrationNeeded, AlertKind.NormalWedge, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.JoinedSessionOnTransmitter};
        // rateKinds and riseRateKinds have 14 entries each and share the first eight and the last
        // two; the middle four are the Down and Fall names in one and the Up and Rise names in the
        // other.
        rateKinds = new AlertKind[]{AlertKind.CalibrationRequired, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.RateFlat, AlertKind.RateMediumDown, AlertKind.RateDownAlarm, AlertKind.FallRateDisabledRateMediumDown, AlertKind.FallRateDisabledRateDown, AlertKind.NoReadings, AlertKind.TransmitterPaired};
        riseRateKinds = new AlertKind[]{AlertKind.CalibrationRequired, AlertKind.SensorFailedDueToRestart, AlertKind.SensorFailed, AlertKind.SensorRemoved, AlertKind.SensorShutoff, AlertKind.SensorHighWedgeError, AlertKind.SensorLowWedgeError, AlertKind.RateFlat, AlertKind.RateMediumUp, AlertKind.RateUpAlarm, AlertKind.RiseRateDisabledRateMediumUp, AlertKind.RiseRateDisabledRateUp, AlertKind.NoReadings, AlertKind.TransmitterPaired};
        // emptyKindsA, emptyKindsB, emptyKindsC and noKinds are four separate zero-length arrays:
        // a loop over any of them runs zero times, yet == tells them apart.
        emptyKindsA = new AlertKind[0];
        // transmitterEndOfLifeKinds leaves out TransmitterEndOfLifeFirst and endOfLifeKinds keeps
        // only the Final entry, the same narrowing as the sensor expiration chain; all three
        // appear in fullKinds.
        transmitterEndOfLifeKinds = new AlertKind[]{AlertKind.TransmitterEndOfLifeSecond, AlertKind.TransmitterEndOfLifeFinal};
        endOfLifeKinds = new AlertKind[]{AlertKind.TransmitterEndOfLifeFinal};
        emptyKindsB = new AlertKind[0];
        emptyKindsC = new AlertKind[0];
        packetOnlyKinds = new AlertKind[]{AlertKind.PacketReceived};
        // Each disk-space group has one entry per limit: diskSpaceKinds uses the Above form for
        // the first limit only, diskSpaceKindsB for the first and second, diskSpaceKindsC for all
        // three, with the Below form for the rest; the order of entries differs between them.
        diskSpaceKinds = new AlertKind[]{AlertKind.DiskSpaceAboveFirstLimit, AlertKind.DiskSpaceBelowSecondLimit, AlertKind.DiskSpaceBelowSevereLimit};
        diskSpaceKindsB = new AlertKind[]{AlertKind.DiskSpaceAboveSecondLimit, AlertKind.DiskSpaceAboveFirstLimit, AlertKind.DiskSpaceBelowSevereLimit};
        diskSpaceKindsC = new AlertKind[]{AlertKind.DiskSpaceAboveSevereLimit, AlertKind.DiskSpaceAboveFirstLimit, AlertKind.DiskSpaceAboveSecondLimit};
        bluetoothOnKinds = new AlertKind[]{AlertKind.BluetoothRadioOn};
        coarseLocationKinds = new AlertKind[]{AlertKind.CoarseLocationPermissionOn};
        dndKinds = new AlertKind[]{AlertKind.DndAccessPermissionOn};
        // dndKindsCopy, like the two battery groups below, holds the same single entry as its
        // partner in a distinct array.
        dndKindsCopy = new AlertKind[]{AlertKind.DndAccessPermissionOn};
        nearbyDevicesKinds = new AlertKind[]{AlertKind.NearbyDevicesPermissionOn};
        batteryUnrestrictedKinds = new AlertKind[]{AlertKind.BatteryModeUnrestricted};
        batteryUnrestrictedOnlyKinds = new AlertKind[]{AlertKind.BatteryModeUnrestricted};
    }
}
