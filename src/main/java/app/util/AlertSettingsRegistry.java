/*
 * Builds an array with one alert configuration per AlertKind when constructed, then overwrites the
 * suspension period and sound of each kind the user's stored properties name. Lookups, the
 * per-user overlay and the placeholders for kinds given no active settings all go through one
 * private dispatch method. That method picks a branch from an integer selector reduced by a key
 * read at run time. The constructor fills every slot before the user loop runs, because that loop
 * writes onto entries found by the kind each property names. Callers read a configuration through
 * getDefinition, invoke, or the public array itself.
 */
package app.util;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;

/**
 * Holds one AlertConfig per AlertKind, stored at the kind's ordinal so a lookup is a direct
 * array index. Built-in defaults are set first and the user's settings are laid over them.
 */
public class AlertSettingsRegistry {
    /**
     * Used by the default entries that don't name a sound of their own; a user property for that
     * kind can replace it afterwards.
     */
    private final static AlertSound defaultSound = AlertSound.Beep;
    /**
     * Indexed by AlertKind.ordinal(), one slot per enum constant; any kind the constructor doesn't
     * assign stays null, and reading that slot yields null.
     */
    public AlertConfig[] definitions;

    /**
     * Package-private, and alertSettings must be non-null because the loop at the end calls
     * getAllUserAlertProperties on it.
     */
    AlertSettingsRegistry(AlertSettings alertSettings) {
        // Sized from AlertKind.values(), so every ordinal has a slot and each slot starts as null
        // until assigned below.
        definitions = new AlertConfig[AlertKind.values().length];
        // Each entry is stored at its own kind's ordinal and also receives that kind as its first
        // argument; if the two ever differ, a lookup by one kind returns another kind's settings.
        definitions[AlertKind.UrgentLowGlucose.ordinal()] = new AlertConfig( AlertKind.UrgentLowGlucose, AlertPriority.High, true, new TimeSpan(0,27,30), 1000,
                AlertKindGroups.lowGlucoseKinds, true, AlertSound.UrgentLowAlarm);
        definitions[AlertKind.UrgentLowSoonGlucose.ordinal()] = new AlertConfig( AlertKind.UrgentLowSoonGlucose, AlertPriority.MediumHigh, true, new TimeSpan(0,27,30),  1000,
                AlertKindGroups.glucoseKinds, true, AlertSound.UrgentLowAlarm);
        definitions[AlertKind.UserSelectLowGlucose.ordinal()] = new AlertConfig(AlertKind.UserSelectLowGlucose, AlertPriority.Medium, true, TimeSpan.MaxValue, 1000,
                AlertKindGroups.urgentGlucoseKinds, true, AlertSound.LowAlert);
        definitions[AlertKind.UserSelectHighGlucose.ordinal()] = new AlertConfig(AlertKind.UserSelectHighGlucose, AlertPriority.Medium, true, TimeSpan.MaxValue, 1000,
                AlertKindGroups.urgentLowKinds, true, AlertSound.HighAlert);
        // Kinds with no active alert go through createInactiveDefinition, so what lands in the
        // slot is whatever the chosen dispatch branch returns, possibly null.
        definitions[AlertKind.NormalGlucose.ordinal()] = createInactiveDefinition(AlertKind.NormalGlucose);
        definitions[AlertKind.CalibrationRequired.ordinal()] = new AlertConfig(AlertKind.CalibrationRequired, AlertPriority.Medium, false, TimeSpan.MaxValue, 2,
                AlertKindGroups.sensorKinds, true, defaultSound);
        definitions[AlertKind.FingerStickRequest.ordinal()] = new AlertConfig(AlertKind.FingerStickRequest, AlertPriority.Low, true, new TimeSpan(0,15,0), 1000,
                AlertKindGroups.sensorKinds, true, AlertSound.None);
        definitions[AlertKind.SensorFailedDueToRestart.ordinal()] = new AlertConfig(AlertKind.SensorFailedDueToRestart, AlertPriority.Medium, false, new TimeSpan(0,0,0), 1000,
                AlertKindGroups.transmitterKinds, true, defaultSound);
        definitions[AlertKind.SensorFailed.ordinal()] = new AlertConfig(AlertKind.SensorFailed, AlertPriority.Medium, false, new TimeSpan(0,0,0), 1000,
                AlertKindGroups.transmitterKindsCopy, true, defaultSound);
        // SensorWarmupComplete shares the allKindsCopy group field with the two consent entries
        // further down.
        definitions[AlertKind.SensorWarmupComplete.ordinal()] = new AlertConfig(AlertKind.SensorWarmupComplete, AlertPriority.Low, false, new TimeSpan(0,0,0), 0,
                AlertKindGroups.allKindsCopy, true, defaultSound);
        definitions[AlertKind.DualBloodDrop.ordinal()] = new AlertConfig(AlertKind.DualBloodDrop, AlertPriority.MediumHigh, true, new TimeSpan(0,15,0), 1000,
                AlertKindGroups.sessionKinds, true, defaultSound);
        definitions[AlertKind.OneOfTwoDrops.ordinal()] = new AlertConfig(AlertKind.OneOfTwoDrops, AlertPriority.MediumHigh, true, new TimeSpan(0,15,0), 1000,
                AlertKindGroups.wedgeKinds, true, defaultSound);
        definitions[AlertKind.SensorRemoved.ordinal()] = createInactiveDefinition(AlertKind.SensorRemoved);
        definitions[AlertKind.SensorShutoff.ordinal()] = new AlertConfig(AlertKind.SensorShutoff, AlertPriority.Medium, false, TimeSpan.MaxValue, 2,
                AlertKindGroups.minimalKinds, true, defaultSound);
        definitions[AlertKind.PreSensorExpirationFirst.ordinal()] = new AlertConfig(AlertKind.PreSensorExpirationFirst, AlertPriority.Low, true, TimeSpan.MaxValue, 0,
                AlertKindGroups.expirationKinds, true, AlertSound.None);
        definitions[AlertKind.PreSensorExpirationSecond.ordinal()] = new AlertConfig(AlertKind.PreSensorExpirationSecond, AlertPriority.Low, true, TimeSpan.MaxValue, 0,
                AlertKindGroups.expirationKindsShort, true, AlertSound.None);
        definitions[AlertKind.PreSensorExpirationThird.ordinal()] = new AlertConfig(AlertKind.PreSensorExpirationThird, AlertPriority.Low, true, TimeSpan.MaxValue, 0,
                AlertKindGroups.finalExpirationKinds, true, AlertSound.None);
        definitions[AlertKind.PreSensorExpirationFinal.ordinal()] = new AlertConfig(AlertKind.PreSensorExpirationFinal, AlertPriority.Low, true, TimeSpan.MaxValue, 2,
                AlertKindGroups.sensorFailureKinds, true, defaultSound);
        definitions[AlertKind.SensorHighWedgeError.ordinal()] = new AlertConfig(AlertKind.SensorHighWedgeError, AlertPriority.High, false, TimeSpan.MaxValue, 1000,
                AlertKindGroups.lowWedgeKinds, true, defaultSound);
        definitions[AlertKind.SensorLowWedgeError.ordinal()] = new AlertConfig(AlertKind.SensorLowWedgeError, AlertPriority.High, false, TimeSpan.MaxValue, 1000,
                AlertKindGroups.fullSensorKinds, true, defaultSound);
        definitions[AlertKind.NormalWedge.ordinal()] = createInactiveDefinition(AlertKind.NormalWedge);
        // Built with the TimeSpan.fromMinutes factory instead of the three-argument constructor
        // the other fixed spans use.
        definitions[AlertKind.OutOfRange.ordinal()] = new AlertConfig(AlertKind.OutOfRange, AlertPriority.Medium, true, TimeSpan.fromMinutes(20), 5,
                AlertKindGroups.wideKinds, true, AlertSound.SignalLossAlert);
        definitions[AlertKind.NoReadings.ordinal()] = new AlertConfig(AlertKind.NoReadings, AlertPriority.Medium, true, TimeSpan.MaxValue, 1000,
                AlertKindGroups.signalKinds, true, AlertSound.SignalLossAlert);
        definitions[AlertKind.RateUpAlarm.ordinal()] = new AlertConfig(AlertKind.RateUpAlarm, AlertPriority.Medium, true, TimeSpan.MaxValue, 2,
                AlertKindGroups.riseRateKinds, true, AlertSound.RiseRate);
        definitions[AlertKind.RateMediumUp.ordinal()] = createInactiveDefinition(AlertKind.RateMediumUp);
        definitions[AlertKind.RateFlat.ordinal()] = createInactiveDefinition(AlertKind.RateFlat);
        definitions[AlertKind.RateMediumDown.ordinal()] = createInactiveDefinition(AlertKind.RateMediumDown);
        definitions[AlertKind.RateDownAlarm.ordinal()] = new AlertConfig(AlertKind.RateDownAlarm, AlertPriority.Medium, true, TimeSpan.MaxValue, 2,
                AlertKindGroups.rateKinds, true, AlertSound.FallRate);
        definitions[AlertKind.AberrationDetected.ordinal()] = createInactiveDefinition(AlertKind.AberrationDetected);
        definitions[AlertKind.CalibrationValueEntered.ordinal()] = createInactiveDefinition(AlertKind.CalibrationValueEntered);
        definitions[AlertKind.TransmitterLowBattery.ordinal()] = new AlertConfig(AlertKind.TransmitterLowBattery, AlertPriority.Medium, true, new TimeSpan(24,0,0), 2,
                AlertKindGroups.emptyKindsA, true, defaultSound);
        definitions[AlertKind.TransmitterFailed.ordinal()] = new AlertConfig(AlertKind.TransmitterFailed, AlertPriority.Medium, true, TimeSpan.MaxValue, 1000,
                AlertKindGroups.emptyKindsC, true, defaultSound);
        definitions[AlertKind.NoCalibrationNeeded.ordinal()] = createInactiveDefinition(AlertKind.NoCalibrationNeeded);
        definitions[AlertKind.TransmitterEndOfLifeFirst.ordinal()] = new AlertConfig(AlertKind.TransmitterEndOfLifeFirst, AlertPriority.Medium, true, TimeSpan.MaxValue, 2,
                AlertKindGroups.transmitterEndOfLifeKinds, true, defaultSound);
        definitions[AlertKind.TransmitterEndOfLifeSecond.ordinal()] = new AlertConfig(AlertKind.TransmitterEndOfLifeSecond, AlertPriority.Medium, true, TimeSpan.MaxValue, 2,
                AlertKindGroups.endOfLifeKinds, true, defaultSound);
        definitions[AlertKind.TransmitterEndOfLifeFinal.ordinal()] = new AlertConfig(AlertKind.TransmitterEndOfLifeFinal, AlertPriority.Medium, true, TimeSpan.MaxValue, 2,
                AlertKindGroups.emptyKindsB, true, defaultSound);
        // The only explicit entry here with false as its seventh argument, which matches the
        // placeholder that dispatch builds for inactive kinds.
        definitions[AlertKind.PacketReceived.ordinal()] = new AlertConfig(AlertKind.PacketReceived, AlertPriority.Medium, true, TimeSpan.MaxValue, 1000,
                AlertKindGroups.packetKinds, false, AlertSound.None);
        definitions[AlertKind.PairingFailed.ordinal()] = new AlertConfig(AlertKind.PairingFailed, AlertPriority.Medium, true, TimeSpan.MaxValue, 5,
                AlertKindGroups.packetOnlyKinds, true, defaultSound);
        // The disk-space and permission entries start with TimeSpan.Zero where most earlier ones
        // use MaxValue or a fixed span; the user loop can still overwrite this per kind.
        definitions[AlertKind.DiskSpaceBelowSevereLimit.ordinal()] = new AlertConfig(AlertKind.DiskSpaceBelowSevereLimit, AlertPriority.MediumHigh,true, TimeSpan.Zero, 1000,
                AlertKindGroups.diskSpaceKindsC, true,defaultSound);
        definitions[AlertKind.DiskSpaceBelowSecondLimit.ordinal()] = new AlertConfig(AlertKind.DiskSpaceBelowSecondLimit, AlertPriority.Medium,true, TimeSpan.Zero, 1000,
                AlertKindGroups.diskSpaceKindsB, true, AlertSound.None);
        definitions[AlertKind.DiskSpaceBelowFirstLimit.ordinal()] = new AlertConfig(AlertKind.DiskSpaceBelowFirstLimit, AlertPriority.Medium,true, TimeSpan.Zero, 1000,
                AlertKindGroups.diskSpaceKinds, true, AlertSound.None);
        definitions[AlertKind.DiskSpaceAboveSevereLimit.ordinal()] = createInactiveDefinition(AlertKind.DiskSpaceAboveSevereLimit);
        definitions[AlertKind.DiskSpaceAboveSecondLimit.ordinal()] = createInactiveDefinition(AlertKind.DiskSpaceAboveSecondLimit);
        definitions[AlertKind.DiskSpaceAboveFirstLimit.ordinal()] = createInactiveDefinition(AlertKind.DiskSpaceAboveFirstLimit);
        definitions[AlertKind.BluetoothRadioOff.ordinal()] = new AlertConfig(AlertKind.BluetoothRadioOff, AlertPriority.High,false, TimeSpan.Zero, 0,
                AlertKindGroups.bluetoothOnKinds, true, defaultSound);
        definitions[AlertKind.BluetoothRadioOn.ordinal()] = createInactiveDefinition(AlertKind.BluetoothRadioOn);
        definitions[AlertKind.CoarseLocationPermissionOff.ordinal()] = new AlertConfig(AlertKind.CoarseLocationPermissionOff, AlertPriority.High,true, TimeSpan.Zero, 1000,
                AlertKindGroups.coarseLocationKinds, true, defaultSound);
        definitions[AlertKind.CoarseLocationPermissionOn.ordinal()] = createInactiveDefinition(AlertKind.CoarseLocationPermissionOn);
        // Reuses the same AlertKindGroups field as PacketReceived.
        definitions[AlertKind.SQLError.ordinal()] = new AlertConfig(AlertKind.SQLError, AlertPriority.High,false, TimeSpan.Zero, 2,
                AlertKindGroups.packetKinds, true, defaultSound);
        definitions[AlertKind.JoinedSessionOnTransmitter.ordinal()] = createInactiveDefinition(AlertKind.JoinedSessionOnTransmitter);
        definitions[AlertKind.TrendSignalLoss.ordinal()] = createInactiveDefinition(AlertKind.TrendSignalLoss);
        definitions[AlertKind.ConsentDeclinedViaWeb.ordinal()] = new AlertConfig(AlertKind.ConsentDeclinedViaWeb, AlertPriority.Low, true, TimeSpan.MaxValue, 0,
                AlertKindGroups.allKindsCopy, true, defaultSound);
        definitions[AlertKind.ConsentAcceptedViaWeb.ordinal()] = new AlertConfig(AlertKind.ConsentAcceptedViaWeb, AlertPriority.Low,true, TimeSpan.MaxValue, 0,
                AlertKindGroups.allKindsCopy, true, AlertSound.None);
        definitions[AlertKind.ShowOnDuoAuthInfo.ordinal()] = new AlertConfig(AlertKind.ShowOnDuoAuthInfo, AlertPriority.Low,false, TimeSpan.Zero, 0,
                AlertKindGroups.allKinds, true, AlertSound.None);
        definitions[AlertKind.WhatsNew.ordinal()] = new AlertConfig(AlertKind.WhatsNew, AlertPriority.Low,false, TimeSpan.Zero, 0,
                AlertKindGroups.fullKinds, true, AlertSound.None);
        definitions[AlertKind.DndAccessPermissionOff.ordinal()] = new AlertConfig(AlertKind.DndAccessPermissionOff, AlertPriority.Low,false, TimeSpan.Zero, 0,
                AlertKindGroups.dndKinds, true, defaultSound);
        definitions[AlertKind.DndAccessPermissionOn.ordinal()] = createInactiveDefinition(AlertKind.DndAccessPermissionOn);
        definitions[AlertKind.DndAccessPermissionRevoked.ordinal()] = new AlertConfig(AlertKind.DndAccessPermissionRevoked, AlertPriority.Highest,false, TimeSpan.Zero, 0,
                AlertKindGroups.dndKindsCopy, true, defaultSound);
        definitions[AlertKind.NearbyDevicesPermissionOff.ordinal()] = new AlertConfig(AlertKind.NearbyDevicesPermissionOff, AlertPriority.High,false, TimeSpan.Zero, 0,
                AlertKindGroups.nearbyDevicesKinds, true, defaultSound);
        definitions[AlertKind.NearbyDevicesPermissionOn.ordinal()] = createInactiveDefinition(AlertKind.NearbyDevicesPermissionOn);
        definitions[AlertKind.BatteryModeUnrestricted.ordinal()] = createInactiveDefinition(AlertKind.BatteryModeUnrestricted);
        definitions[AlertKind.BatteryModeRestricted.ordinal()] = new AlertConfig(AlertKind.BatteryModeRestricted, AlertPriority.Low,false, TimeSpan.Zero, 0,
                AlertKindGroups.batteryUnrestrictedKinds, true, defaultSound);
        definitions[AlertKind.BatteryModeUnrestrictedRevoked.ordinal()] = new AlertConfig(AlertKind.BatteryModeUnrestrictedRevoked, AlertPriority.Highest,false, TimeSpan.Zero, 0,
                AlertKindGroups.batteryUnrestrictedOnlyKinds, true, defaultSound);

        // Apply the user's repeat time and sound to each configured alert
        for (UserAlertProperties properties:alertSettings.getAllUserAlertProperties()){
            // Runs only after every default above is stored, so user values land on the built
            // entries instead of being replaced by them; a later property for the same kind
            // overwrites an earlier one.
            applyProperties(properties);
        }
    }

    // Runs the operation chosen by the selector code
    private Object dispatch(int selector, Object... args) {
        // Stays null for the properties branch, so applying properties gives the caller null.
        AlertConfig result = null;
        // The divisor is a fixed constant XORed with DispatchKey.value(), so which case a selector
        // reaches is decided at run time. A divisor of zero throws ArithmeticException. A negative
        // selector gives a remainder of zero or less, which reaches default.
        switch (selector % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                {
                    // Throws ClassCastException if the first argument is not an AlertKind, and
                    // ArrayIndexOutOfBoundsException if no arguments were passed.
                    AlertKind kind = (AlertKind) args[0];
                    // Returns the stored instance itself, so changes made through it show up in
                    // every later lookup of that kind.
                    result = definitions[kind.ordinal()];
                    break;
                }
            case 2:
                {
                    UserAlertProperties properties = (UserAlertProperties) args[0];
                    // The property's alert type picks the slot, and its repeat time becomes the
                    // suspension period; a kind whose slot is null throws NullPointerException
                    // here.
                    definitions[properties.getAlertType().ordinal()].setSuspensionPeriod(properties.getRepeatTime());
                    // Replaces whatever sound the default or an earlier property set; a second
                    // property for the same kind simply overwrites it again.
                    definitions[properties.getAlertType().ordinal()].setSound(properties.getAlertSound());
                    break;
                }
            case 5:
                {
                    AlertKind kind = (AlertKind) args[0];
                    // A fresh placeholder on each call, with priority None, a zero span and
                    // AlertSound.None; nothing is stored unless the caller stores it.
                    result = new AlertConfig(kind, AlertPriority.None, true, TimeSpan.Zero, 1000,
                            AlertKindGroups.packetKinds, false, AlertSound.None);
                    break;
                }
            default:
                // Any remainder without a case returns null instead of throwing, so callers must
                // tolerate a null result.
                return null;
        }
        return result;
    }

    /**
     * Called only from the constructor, for kinds that get no active settings.
     */
    private AlertConfig createInactiveDefinition(AlertKind kind) {
        // The cast passes for either an AlertConfig or null, so a selector that lands on
        // branch 2 or default stores null without an error.
        return (AlertConfig) dispatch(223067, kind);
    }

    /**
     * Lets outside code run any branch with any selector and arguments; the result is the branch's
     * value or null, and bad arguments fail with the same exceptions as in dispatch.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * The return value is discarded; any effect is the in-place change to the array.
     */
    public void applyProperties(UserAlertProperties properties) {
        dispatch(196509, properties);
    }

    /**
     * The cast accepts null, so a selector that reaches a branch without a result gives null
     * instead of an exception.
     */
    public AlertConfig getDefinition(AlertKind kind) {
        return (AlertConfig) dispatch(254929, kind);
    }
}
