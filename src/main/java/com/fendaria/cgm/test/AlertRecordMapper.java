/*
 * Converts alert models into test-API records: user alert settings become AlertSettingRecord,
 * stored alert states become TestAlertStateRecord, and both share one AlertKind-to-TestAlertType
 * table. Each public method and the private helper pass a fixed selector and their argument to
 * dispatch. The case that runs is the remainder of that selector against a divisor built from
 * SeedCipherState. Timestamps are turned into seconds and repeat times into total minutes on the
 * way.
 */
package com.fendaria.cgm.test;

import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.test.api.model.database_records.AlertSettingRecord;
import com.fendaria.cgm.test.api.model.database_records.TestAlertStateRecord;
import com.fendaria.cgm.test.api.model.enums.TestAlertSound;
import com.fendaria.cgm.test.api.model.enums.TestAlertState;
import com.fendaria.cgm.test.api.model.enums.TestAlertType;

import app.util.SeedCipherState;

public final class AlertRecordMapper {
    /**
     * Each case reads its input from args[0] and casts it; a remainder outside 1 to 3 returns null
     * without touching args.
     */
    public static Object dispatch(int selector, Object... args){
        switch(selector % (0xc90034ea ^ SeedCipherState.currentValue())){
            case 2:
                // Settings case: the type may come back null from the table and is passed into the
                // record as is, unlike the state case below.
                UserAlertProperties properties;
                properties = (UserAlertProperties)args[0];
                final TestAlertType type = toTestAlertType(properties.getAlertType());
                // Sounds are matched by constant name, so valueOf throws IllegalArgumentException
                // if TestAlertSound has no constant with that name.
                final TestAlertSound sound = TestAlertSound.valueOf(properties.getAlertSound().name());
                // The repeat time is given in total minutes and the recorded time in seconds, so a
                // two-hour repeat is passed as 120.
                return new AlertSettingRecord(properties.getRecordedTimeStamp().getTimeInSeconds(),
                        type,
                        properties.isDaytimeAlert(),
                        properties.getThreshold(),
                        properties.getRepeatTime().getTotalMinutes(),
                        properties.isEnabled(),
                        sound,
                        properties.getAlertScheduleIndex());

            case 3:
                AlertStateRecord record;
                record = (AlertStateRecord)args[0];
                // State case: an alert kind with no test-API counterpart yields null instead of a
                // record.
                TestAlertType type0;
                type0 = toTestAlertType(record.getAlertType());
                if (type0 == null) return null;
                // The state is matched by name through valueOf, which throws if TestAlertState
                // lacks that name; the trigger time is converted to seconds like the recorded
                // time.
                return new TestAlertStateRecord(record.getRecordID(),
                        record.getRecordedTimeStamp().getTimeInSeconds(),
                        type0,
                        TestAlertState.valueOf(record.getAlertState().name()),
                        record.getTriggerTime().getTimeInSeconds(),
                        record.getDisplayedCount());

            case 1:
                // Kind case: a null kind makes the enum switch throw NullPointerException, and a
                // kind with no case below leaves alertType null.
                AlertKind kind;
                kind = (AlertKind)args[0];
                TestAlertType alertType = null;
                switch(kind) {
                    case UrgentLowGlucose:
                        alertType = TestAlertType.UrgentLowGlucose;
                        break;
                    case UrgentLowSoonGlucose:
                        alertType = TestAlertType.UrgentLowSoonGlucose;
                        break;
                    // The user-selected low and high alerts map to the plain LowGlucose and
                    // HighGlucose test types.
                    case UserSelectLowGlucose:
                        alertType = TestAlertType.LowGlucose;
                        break;
                    case UserSelectHighGlucose:
                        alertType = TestAlertType.HighGlucose;
                        break;
                    case RateUpAlarm:
                        alertType = TestAlertType.RiseRate;
                        break;
                    case RateDownAlarm:
                        alertType = TestAlertType.FallRate;
                        break;
                    case SensorWarmupComplete:
                        alertType = TestAlertType.SensorWarmupComplete;
                        break;
                    // The names cross over: DualBloodDrop becomes FirstOfTwoBGs and OneOfTwoDrops
                    // becomes SecondOfTwoBGs.
                    case DualBloodDrop:
                        alertType = TestAlertType.FirstOfTwoBGs;
                        break;
                    case OneOfTwoDrops:
                        alertType = TestAlertType.SecondOfTwoBGs;
                        break;
                    case FingerStickRequest:
                        alertType = TestAlertType.CalibrationRequest;
                        break;
                    case CalibrationRequired:
                        alertType = TestAlertType.CalibrationRequired;
                        break;
                    // The high wedge error maps to CalibrationError1 and the low wedge error to
                    // CalibrationError0.
                    case SensorHighWedgeError:
                        alertType = TestAlertType.CalibrationError1;
                        break;
                    case SensorLowWedgeError:
                        alertType = TestAlertType.CalibrationError0;
                        break;
                    // The four pre-expiration steps map in order to 24 hours, 6 hours, 2 hours and
                    // 30 minutes before expiry.
                    case PreSensorExpirationFirst:
                        alertType = TestAlertType.SensorExpiration24Hours;
                        break;
                    case PreSensorExpirationSecond:
                        alertType = TestAlertType.SensorExpiration6Hours;
                        break;
                    case PreSensorExpirationThird:
                        alertType = TestAlertType.SensorExpiration2Hours;
                        break;
                    case PreSensorExpirationFinal:
                        alertType = TestAlertType.SensorExpiration30Minutes;
                        break;
                    case SensorShutoff:
                        alertType = TestAlertType.SensorShutoff;
                        break;
                    case SensorFailedDueToRestart:
                        alertType = TestAlertType.SensorFailedDueToRestart;
                        break;
                    case SensorFailed:
                        alertType = TestAlertType.SensorFailed;
                        break;
                    // OutOfRange is reported to the test API as SignalLoss.
                    case OutOfRange:
                        alertType = TestAlertType.SignalLoss;
                        break;
                    case TransmitterFailed:
                        alertType = TestAlertType.TransmitterFailed;
                        break;
                    case PairingFailed:
                        alertType = TestAlertType.PairingFailed;
                        break;
                    // The transmitter end-of-life steps map to three weeks, two weeks and last
                    // session.
                    case TransmitterEndOfLifeFirst:
                        alertType = TestAlertType.TransmitterEOL3Weeks;
                        break;
                    case TransmitterEndOfLifeSecond:
                        alertType = TestAlertType.TransmitterEOL2Weeks;
                        break;
                    case TransmitterEndOfLifeFinal:
                        alertType = TestAlertType.TransmitterEOLLastSession;
                        break;
                    case TransmitterLowBattery:
                        alertType = TestAlertType.TransmitterLowBattery;
                        break;
                    case AberrationDetected:
                        alertType = TestAlertType.PowerAberration;
                        break;
                    case BluetoothRadioOff:
                        alertType = TestAlertType.BluetoothRadioOff;
                        break;
                    case NoReadings:
                        alertType = TestAlertType.NoReadings;
                        break;
                }
                return alertType;
            default:
                return null;
        }
    }

    /**
     * Reaches the settings case only when 154021 leaves remainder 2; otherwise it returns null.
     */
    public static AlertSettingRecord toAlertSettingRecord(UserAlertProperties properties) {
        return (AlertSettingRecord)dispatch(154021, properties);
    }

    /**
     * Needs remainder 3 from 196510 to build a record, and can still return null for an unmapped
     * kind.
     */
    public static TestAlertStateRecord toTestAlertStateRecord(AlertStateRecord record) {
        return (TestAlertStateRecord)dispatch(196510, record);
    }

    /**
     * Shared by both record builders; it calls dispatch from inside dispatch, so 323972 must leave
     * remainder 1 for a type to come back.
     */
    private static TestAlertType toTestAlertType(AlertKind kind) {
        return (TestAlertType)dispatch(323972, kind);
    }
}
