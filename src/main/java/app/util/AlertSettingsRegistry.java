package app.util;

import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;

/**
 * Holds one AlertDefinition per AlertKind, stored at the kind's ordinal so a lookup is a direct
 * array index. Built-in defaults are set first and the user's settings are laid over them.
 */
public class AlertSettingsRegistry {
    /**
     * Used for every kind without a sound of its own, so changing it changes all of those at once.
     */
    private final static AlertSound defaultSound = AlertSound.Beep;
    public AlertDefinition[] definitions;

    AlertSettingsRegistry(AlertSettings alertSettings) {
        // Sized from the enum, so every ordinal is in range. A kind added to AlertKind without an
        // entry below stays null here. Reordering the enum does no harm because every slot is
        // indexed through ordinal().
        definitions = new AlertDefinition[AlertKind.values().length];
        definitions[AlertKind.UrgentLowGlucose.ordinal()] = new AlertDefinition( AlertKind.UrgentLowGlucose, AlertPriority.High, true, new ElapsedDuration(0,27,30), 1000,
                AlertKindGroups.lowGlucoseKinds, true, AlertSound.UrgentLowAlarm);
        definitions[AlertKind.UrgentLowSoonGlucose.ordinal()] = new AlertDefinition( AlertKind.UrgentLowSoonGlucose, AlertPriority.MediumHigh, true, new ElapsedDuration(0,27,30),  1000,
                AlertKindGroups.urgentLowSoonKinds, true, AlertSound.UrgentLowAlarm);
        definitions[AlertKind.UserSelectLowGlucose.ordinal()] = new AlertDefinition(AlertKind.UserSelectLowGlucose, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 1000,
                AlertKindGroups.userSelectLowKinds, true, AlertSound.LowAlert);
        definitions[AlertKind.UserSelectHighGlucose.ordinal()] = new AlertDefinition(AlertKind.UserSelectHighGlucose, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 1000,
                AlertKindGroups.userSelectHighKinds, true, AlertSound.HighAlert);
        // Kinds with no alert of their own still get an entry from createInactiveDefinition, so
        // their slot is not left null.
        definitions[AlertKind.NormalGlucose.ordinal()] = createInactiveDefinition(AlertKind.NormalGlucose);
        definitions[AlertKind.CalibrationRequired.ordinal()] = new AlertDefinition(AlertKind.CalibrationRequired, AlertPriority.Medium, false, ElapsedDuration.MaxValue, 2,
                AlertKindGroups.calibrationRequiredKinds, true, defaultSound);
        definitions[AlertKind.FingerStickRequest.ordinal()] = new AlertDefinition(AlertKind.FingerStickRequest, AlertPriority.Low, true, new ElapsedDuration(0,15,0), 1000,
                AlertKindGroups.fingerStickKinds, true, AlertSound.None);
        definitions[AlertKind.SensorFailedDueToRestart.ordinal()] = new AlertDefinition(AlertKind.SensorFailedDueToRestart, AlertPriority.Medium, false, new ElapsedDuration(0,0,0), 1000,
                AlertKindGroups.sensorRestartKinds, true, defaultSound);
        definitions[AlertKind.SensorFailed.ordinal()] = new AlertDefinition(AlertKind.SensorFailed, AlertPriority.Medium, false, new ElapsedDuration(0,0,0), 1000,
                AlertKindGroups.sensorFailedKinds, true, defaultSound);
        definitions[AlertKind.SensorWarmupComplete.ordinal()] = new AlertDefinition(AlertKind.SensorWarmupComplete, AlertPriority.Low, false, new ElapsedDuration(0,0,0), 0,
                AlertKindGroups.sensorWarmupKinds, true, defaultSound);
        definitions[AlertKind.DualBloodDrop.ordinal()] = new AlertDefinition(AlertKind.DualBloodDrop, AlertPriority.MediumHigh, true, new ElapsedDuration(0,15,0), 1000,
                AlertKindGroups.dualBloodDropKinds, true, defaultSound);
        definitions[AlertKind.OneOfTwoDrops.ordinal()] = new AlertDefinition(AlertKind.OneOfTwoDrops, AlertPriority.MediumHigh, true, new ElapsedDuration(0,15,0), 1000,
                AlertKindGroups.oneOfTwoDropsKinds, true, defaultSound);
        definitions[AlertKind.SensorRemoved.ordinal()] = createInactiveDefinition(AlertKind.SensorRemoved);
        definitions[AlertKind.SensorShutoff.ordinal()] = new AlertDefinition(AlertKind.SensorShutoff, AlertPriority.Medium, false, ElapsedDuration.MaxValue, 2,
                AlertKindGroups.minimalKinds, true, defaultSound);
        definitions[AlertKind.PreSensorExpirationFirst.ordinal()] = new AlertDefinition(AlertKind.PreSensorExpirationFirst, AlertPriority.Low, true, ElapsedDuration.MaxValue, 0,
                AlertKindGroups.expirationKinds, true, AlertSound.None);
        definitions[AlertKind.PreSensorExpirationSecond.ordinal()] = new AlertDefinition(AlertKind.PreSensorExpirationSecond, AlertPriority.Low, true, ElapsedDuration.MaxValue, 0,
                AlertKindGroups.expirationKindsShort, true, AlertSound.None);
        definitions[AlertKind.PreSensorExpirationThird.ordinal()] = new AlertDefinition(AlertKind.PreSensorExpirationThird, AlertPriority.Low, true, ElapsedDuration.MaxValue, 0,
                AlertKindGroups.finalExpirationKinds, true, AlertSound.None);
        definitions[AlertKind.PreSensorExpirationFinal.ordinal()] = new AlertDefinition(AlertKind.PreSensorExpirationFinal, AlertPriority.Low, true, ElapsedDuration.MaxValue, 2,
                AlertKindGroups.preSensorExpirationFinalKinds, true, defaultSound);
        definitions[AlertKind.SensorHighWedgeError.ordinal()] = new AlertDefinition(AlertKind.SensorHighWedgeError, AlertPriority.High, false, ElapsedDuration.MaxValue, 1000,
                AlertKindGroups.lowWedgeKinds, true, defaultSound);
        definitions[AlertKind.SensorLowWedgeError.ordinal()] = new AlertDefinition(AlertKind.SensorLowWedgeError, AlertPriority.High, false, ElapsedDuration.MaxValue, 1000,
                AlertKindGroups.sensorLowWedgeKinds, true, defaultSound);
        definitions[AlertKind.NormalWedge.ordinal()] = createInactiveDefinition(AlertKind.NormalWedge);
        definitions[AlertKind.OutOfRange.ordinal()] = new AlertDefinition(AlertKind.OutOfRange, AlertPriority.Medium, true, ElapsedDuration.fromMinutes(20), 5,
                AlertKindGroups.outOfRangeKinds, true, AlertSound.SignalLossAlert);
        definitions[AlertKind.NoReadings.ordinal()] = new AlertDefinition(AlertKind.NoReadings, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 1000,
                AlertKindGroups.signalKinds, true, AlertSound.SignalLossAlert);
        definitions[AlertKind.RateUpAlarm.ordinal()] = new AlertDefinition(AlertKind.RateUpAlarm, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 2,
                AlertKindGroups.riseRateKinds, true, AlertSound.RiseRate);
        definitions[AlertKind.RateMediumUp.ordinal()] = createInactiveDefinition(AlertKind.RateMediumUp);
        definitions[AlertKind.RateFlat.ordinal()] = createInactiveDefinition(AlertKind.RateFlat);
        definitions[AlertKind.RateMediumDown.ordinal()] = createInactiveDefinition(AlertKind.RateMediumDown);
        definitions[AlertKind.RateDownAlarm.ordinal()] = new AlertDefinition(AlertKind.RateDownAlarm, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 2,
                AlertKindGroups.fallRateKinds, true, AlertSound.FallRate);
        definitions[AlertKind.AberrationDetected.ordinal()] = createInactiveDefinition(AlertKind.AberrationDetected);
        definitions[AlertKind.CalibrationValueEntered.ordinal()] = createInactiveDefinition(AlertKind.CalibrationValueEntered);
        definitions[AlertKind.TransmitterLowBattery.ordinal()] = new AlertDefinition(AlertKind.TransmitterLowBattery, AlertPriority.Medium, true, new ElapsedDuration(24,0,0), 2,
                AlertKindGroups.emptyKindsA, true, defaultSound);
        definitions[AlertKind.TransmitterFailed.ordinal()] = new AlertDefinition(AlertKind.TransmitterFailed, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 1000,
                AlertKindGroups.emptyKindsC, true, defaultSound);
        definitions[AlertKind.NoCalibrationNeeded.ordinal()] = createInactiveDefinition(AlertKind.NoCalibrationNeeded);
        definitions[AlertKind.TransmitterEndOfLifeFirst.ordinal()] = new AlertDefinition(AlertKind.TransmitterEndOfLifeFirst, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 2,
                AlertKindGroups.transmitterEndOfLifeFirstKinds, true, defaultSound);
        definitions[AlertKind.TransmitterEndOfLifeSecond.ordinal()] = new AlertDefinition(AlertKind.TransmitterEndOfLifeSecond, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 2,
                AlertKindGroups.transmitterEndOfLifeSecondKinds, true, defaultSound);
        definitions[AlertKind.TransmitterEndOfLifeFinal.ordinal()] = new AlertDefinition(AlertKind.TransmitterEndOfLifeFinal, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 2,
                AlertKindGroups.transmitterEndOfLifeFinalKinds, true, defaultSound);
        definitions[AlertKind.PacketReceived.ordinal()] = new AlertDefinition(AlertKind.PacketReceived, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 1000,
                AlertKindGroups.packetReceivedKinds, false, AlertSound.None);
        definitions[AlertKind.PairingFailed.ordinal()] = new AlertDefinition(AlertKind.PairingFailed, AlertPriority.Medium, true, ElapsedDuration.MaxValue, 5,
                AlertKindGroups.packetOnlyKinds, true, defaultSound);
        definitions[AlertKind.DiskSpaceBelowSevereLimit.ordinal()] = new AlertDefinition(AlertKind.DiskSpaceBelowSevereLimit, AlertPriority.MediumHigh,true, ElapsedDuration.Zero, 1000,
                AlertKindGroups.diskSevereKinds, true,defaultSound);
        definitions[AlertKind.DiskSpaceBelowSecondLimit.ordinal()] = new AlertDefinition(AlertKind.DiskSpaceBelowSecondLimit, AlertPriority.Medium,true, ElapsedDuration.Zero, 1000,
                AlertKindGroups.diskSecondKinds, true, AlertSound.None);
        definitions[AlertKind.DiskSpaceBelowFirstLimit.ordinal()] = new AlertDefinition(AlertKind.DiskSpaceBelowFirstLimit, AlertPriority.Medium,true, ElapsedDuration.Zero, 1000,
                AlertKindGroups.diskFirstKinds, true, AlertSound.None);
        definitions[AlertKind.DiskSpaceAboveSevereLimit.ordinal()] = createInactiveDefinition(AlertKind.DiskSpaceAboveSevereLimit);
        definitions[AlertKind.DiskSpaceAboveSecondLimit.ordinal()] = createInactiveDefinition(AlertKind.DiskSpaceAboveSecondLimit);
        definitions[AlertKind.DiskSpaceAboveFirstLimit.ordinal()] = createInactiveDefinition(AlertKind.DiskSpaceAboveFirstLimit);
        definitions[AlertKind.BluetoothRadioOff.ordinal()] = new AlertDefinition(AlertKind.BluetoothRadioOff, AlertPriority.High,false, ElapsedDuration.Zero, 0,
                AlertKindGroups.bluetoothOnKinds, true, defaultSound);
        definitions[AlertKind.BluetoothRadioOn.ordinal()] = createInactiveDefinition(AlertKind.BluetoothRadioOn);
        definitions[AlertKind.CoarseLocationPermissionOff.ordinal()] = new AlertDefinition(AlertKind.CoarseLocationPermissionOff, AlertPriority.High,true, ElapsedDuration.Zero, 1000,
                AlertKindGroups.coarseLocationOffKinds, true, defaultSound);
        definitions[AlertKind.CoarseLocationPermissionOn.ordinal()] = createInactiveDefinition(AlertKind.CoarseLocationPermissionOn);
        definitions[AlertKind.SQLError.ordinal()] = new AlertDefinition(AlertKind.SQLError, AlertPriority.High,false, ElapsedDuration.Zero, 2,
                AlertKindGroups.packetReceivedKinds, true, defaultSound);
        definitions[AlertKind.JoinedSessionOnTransmitter.ordinal()] = createInactiveDefinition(AlertKind.JoinedSessionOnTransmitter);
        definitions[AlertKind.TrendSignalLoss.ordinal()] = createInactiveDefinition(AlertKind.TrendSignalLoss);
        // These two consent kinds reuse the same group array as SensorWarmupComplete, so any
        // change to that group affects all three.
        definitions[AlertKind.ConsentDeclinedViaWeb.ordinal()] = new AlertDefinition(AlertKind.ConsentDeclinedViaWeb, AlertPriority.Low, true, ElapsedDuration.MaxValue, 0,
                AlertKindGroups.sensorWarmupKinds, true, defaultSound);
        definitions[AlertKind.ConsentAcceptedViaWeb.ordinal()] = new AlertDefinition(AlertKind.ConsentAcceptedViaWeb, AlertPriority.Low,true, ElapsedDuration.MaxValue, 0,
                AlertKindGroups.sensorWarmupKinds, true, AlertSound.None);
        definitions[AlertKind.ShowOnDuoAuthInfo.ordinal()] = new AlertDefinition(AlertKind.ShowOnDuoAuthInfo, AlertPriority.Low,false, ElapsedDuration.Zero, 0,
                AlertKindGroups.allKinds, true, AlertSound.None);
        definitions[AlertKind.WhatsNew.ordinal()] = new AlertDefinition(AlertKind.WhatsNew, AlertPriority.Low,false, ElapsedDuration.Zero, 0,
                AlertKindGroups.whatsNewKinds, true, AlertSound.None);
        definitions[AlertKind.DndAccessPermissionOff.ordinal()] = new AlertDefinition(AlertKind.DndAccessPermissionOff, AlertPriority.Low,false, ElapsedDuration.Zero, 0,
                AlertKindGroups.dndAccessOffKinds, true, defaultSound);
        definitions[AlertKind.DndAccessPermissionOn.ordinal()] = createInactiveDefinition(AlertKind.DndAccessPermissionOn);
        definitions[AlertKind.DndAccessPermissionRevoked.ordinal()] = new AlertDefinition(AlertKind.DndAccessPermissionRevoked, AlertPriority.Highest,false, ElapsedDuration.Zero, 0,
                AlertKindGroups.dndAccessRevokedKinds, true, defaultSound);
        definitions[AlertKind.NearbyDevicesPermissionOff.ordinal()] = new AlertDefinition(AlertKind.NearbyDevicesPermissionOff, AlertPriority.High,false, ElapsedDuration.Zero, 0,
                AlertKindGroups.nearbyDevicesOffKinds, true, defaultSound);
        definitions[AlertKind.NearbyDevicesPermissionOn.ordinal()] = createInactiveDefinition(AlertKind.NearbyDevicesPermissionOn);
        definitions[AlertKind.BatteryModeUnrestricted.ordinal()] = createInactiveDefinition(AlertKind.BatteryModeUnrestricted);
        definitions[AlertKind.BatteryModeRestricted.ordinal()] = new AlertDefinition(AlertKind.BatteryModeRestricted, AlertPriority.Low,false, ElapsedDuration.Zero, 0,
                AlertKindGroups.batteryUnrestrictedKinds, true, defaultSound);
        definitions[AlertKind.BatteryModeUnrestrictedRevoked.ordinal()] = new AlertDefinition(AlertKind.BatteryModeUnrestrictedRevoked, AlertPriority.Highest,false, ElapsedDuration.Zero, 0,
                AlertKindGroups.batteryUnrestrictedOnlyKinds, true, defaultSound);

        // Apply the user's repeat time and sound to each configured alert
        for (UserAlertProperties properties:alertSettings.getAllUserAlertProperties()){
            // Runs only after every slot above is filled, so the defaults cannot undo whatever
            // applyProperties changes. If two properties name the same alert type, the later one
            // applies last.
            applyProperties(properties);
        }
    }

    // Runs the operation chosen by the selector code
    private Object dispatch(int selector, Object... args) {
        AlertDefinition result = null;
        // The branch is the remainder of selector divided by a value derived from
        // DispatchKey.value(). Each selector constant in this class reaches its branch only for
        // that key, so changing a constant or the key sends calls to a different branch. A
        // negative selector gives a negative remainder and falls to default. A divisor of zero
        // throws ArithmeticException.
        switch (selector % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                {
                    AlertKind kind = (AlertKind) args[0];
                    // Returns the stored instance itself, so a caller that changes it changes the
                    // registry.
                    result = definitions[kind.ordinal()];
                    break;
                }
            case 2:
                {
                    UserAlertProperties properties = (UserAlertProperties) args[0];
                    // The alert type indexes the array directly. Both setters act on the same
                    // stored entry, replacing its suspension period and sound with the user's
                    // values.
                    definitions[properties.getAlertType().ordinal()].setSuspensionPeriod(properties.getRepeatTime());
                    definitions[properties.getAlertType().ordinal()].setSound(properties.getAlertSound());
                    break;
                }
            case 5:
                {
                    AlertKind kind = (AlertKind) args[0];
                    // Builds a new instance on every call, with the same values for every kind:
                    // priority None, zero duration, sound None. Slots filled this way never share
                    // an object.
                    result = new AlertDefinition(kind, AlertPriority.None, true, ElapsedDuration.Zero, 1000,
                            AlertKindGroups.packetReceivedKinds, false, AlertSound.None);
                    break;
                }
            default:
                // Any remainder other than 1, 2 or 5 returns null. Branch 2 also returns null
                // because result is never set there.
                return null;
        }
        return result;
    }

    private AlertDefinition createInactiveDefinition(AlertKind kind) {
        // The cast passes for either an AlertDefinition or null, so a selector that lands on
        // branch 2 or default stores null without an error.
        return (AlertDefinition) dispatch(223067, kind);
    }

    public Object invoke(int selector, Object... args) {
        // Exposes dispatch with any selector, including the one that overwrites stored sounds and
        // suspension periods.
        return dispatch(selector, args);
    }

    public void applyProperties(UserAlertProperties properties) {
        // The return value is ignored, so this call has an effect only if its selector reaches a
        // branch that changes definitions.
        dispatch(196509, properties);
    }

    public AlertDefinition getDefinition(AlertKind kind) {
        // Returns null whenever the selector's remainder does not reach a branch that produces a
        // definition.
        return (AlertDefinition) dispatch(254929, kind);
    }
}
