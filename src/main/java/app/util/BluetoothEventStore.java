/*
 * Declares the store of Bluetooth event records: adding one, deleting by a cutoff time, and
 * reading those between two times for the given event types.
 */
package app.util;

import com.fendaria.cgm.model.BluetoothEventRecord;
import com.fendaria.cgm.model.enums.BluetoothEventType;

import java.util.List;

public interface BluetoothEventStore {
    void createBluetoothEventRecord(BluetoothEventRecord record);

    void deleteBluetoothEventRecords(SystemClock2 before);

    List<BluetoothEventRecord> readBluetoothEventRecords(SystemClock2 from, SystemClock2 to, BluetoothEventType... eventTypes);

    Object dispatch(int code, Object... args);
}
