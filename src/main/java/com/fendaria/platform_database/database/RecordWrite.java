/*
 * Packages one record with an op code so a single Callable type can carry any of twenty
 * CgmDatabaseComponent write operations. The op chosen at construction decides both which write
 * runs and which type record is cast to inside dispatch, so the caller must pair the two
 * correctly. dispatch does nothing and returns null unless the selector passes its check; call
 * supplies a fixed selector for that.
 */
package com.fendaria.platform_database.database;

import com.fendaria.cgm.model.AlertStateHistoryRecord;
import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.BluetoothDeviceRecord;
import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.CalBounds;
import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.CrashLog;
import com.fendaria.cgm.model.DebugLogRecord;
import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.SensorCodeInfo;
import com.fendaria.cgm.model.SensorSession;
import com.fendaria.cgm.model.TechSupportLogRecord;
import com.fendaria.cgm.model.TransmitterInfo;
import com.fendaria.cgm.model.TxDataHeaderRecord;
import com.fendaria.cgm.model.TxDownloadRecord;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.UserEvent;

import java.util.concurrent.Callable;

import app.util.ConstantsHolder;

/**
 * Callable that runs the single-record CgmDatabaseComponent operation selected by op.
 */
public final class RecordWrite implements Callable
{
    /**
     * Values 0 to 18 each select one write; any other value, such as 19 or -1, selects
     * writeBluetoothDeviceRecord.
     */
    public final int op;
    public final CgmDatabaseComponent component;
    /**
     * Its runtime type must match op, for example a Glucose for op 10 or a plain String for op 3.
     * A mismatch surfaces only when dispatch casts it, as a ClassCastException, while a null
     * record passes every cast and reaches the write method.
     */
    public final Object record;

    /**
     * No check ties record to op here, so a wrong pairing builds without error.
     */
    public RecordWrite(CgmDatabaseComponent component, Object record, int op) { this.op = op; this.component = component; this.record = record; }

    /**
     * Runs the selected operation through dispatch.
     */
    @Override
    public final Object call() { return dispatch(393621); }

    private Object dispatch(final int selector, final Object... params) {
        // Only a selector that maps to 607 under the runtime key runs the operation.
        switch (selector % (0xc90034ea ^ ConstantsHolder.mask())) {
            case 607: {
                Object result;
                // Each case casts record to the type its write method takes and stores that
                // method's return value as result.
                switch (op) {
                    case 0:
                        result = CgmDatabaseComponent.writeCgmCommand(component, (CgmCommand) record);
                        break;
                    case 1:
                        result = CgmDatabaseComponent.writeUserEvent(component, (UserEvent) record);
                        break;
                    case 2:
                        result = CgmDatabaseComponent.writeDebugLogRecord(component, (DebugLogRecord) record);
                        break;
                    case 3:
                        result = CgmDatabaseComponent.writeString(component, (String) record);
                        break;
                    case 4:
                        result = CgmDatabaseComponent.writeSensorCodeInfo(component, (SensorCodeInfo) record);
                        break;
                    case 5:
                        result = CgmDatabaseComponent.writeTxDownloadRecord(component, (TxDownloadRecord) record);
                        break;
                    case 6:
                        result = CgmDatabaseComponent.writeDexAlertSchedule(component, (DexAlertSchedule) record);
                        break;
                    case 7:
                        result = CgmDatabaseComponent.writeCrashLog(component, (CrashLog) record);
                        break;
                    case 8:
                        result = CgmDatabaseComponent.writeTransmitterInfo(component, (TransmitterInfo) record);
                        break;
                    case 9:
                        result = CgmDatabaseComponent.writeAlertStateRecord(component, (AlertStateRecord) record);
                        break;
                    case 10:
                        result = CgmDatabaseComponent.writeGlucose(component, (Glucose) record);
                        break;
                    case 11:
                        result = CgmDatabaseComponent.writeSensorSession(component, (SensorSession) record);
                        break;
                    case 12:
                        result = CgmDatabaseComponent.writeTxDataHeaderRecord(component, (TxDataHeaderRecord) record);
                        break;
                    case 13:
                        result = CgmDatabaseComponent.writeUserAlertProperties(component, (UserAlertProperties) record);
                        break;
                    case 14:
                        result = CgmDatabaseComponent.writeTechSupportLogRecord(component, (TechSupportLogRecord) record);
                        break;
                    case 15:
                        result = CgmDatabaseComponent.writeBluetoothEventRecord(component, (BluetoothEventRecord) record);
                        break;
                    case 16:
                        result = CgmDatabaseComponent.writeCalBounds(component, (CalBounds) record);
                        break;
                    case 17:
                        result = CgmDatabaseComponent.writeMeter(component, (Meter) record);
                        break;
                    case 18:
                        result = CgmDatabaseComponent.writeAlertStateHistoryRecord(component, (AlertStateHistoryRecord) record);
                        break;
                    // This is the fall-through for every op outside 0 to 18, so an unexpected op
                    // still runs a write and needs a BluetoothDeviceRecord.
                    default:
                        result = CgmDatabaseComponent.writeBluetoothDeviceRecord(component, (BluetoothDeviceRecord) record);
                        break;
                }
                // Returned as Object whatever the write method's result type, so callers must cast
                // it.
                return result;
            }
        }
        // Reached when the selector fails the check: no write runs, and the null returned is
        // indistinguishable from a write that returns null.
        return null;
    }


    /**
     * Exposes dispatch with a caller-chosen selector, so a write runs only when that selector
     * passes the same check; otherwise the result is null.
     */
    public Object invoke(int selector, Object... args) {


        return   dispatch(selector, args);
    }

}
