/*
 * Declares reading the most recent Bluetooth device record and storing a new one, plus a
 * selector-based dispatch entry.
 */
package app.util;

import com.fendaria.cgm.model.BluetoothDeviceRecord;

public interface BluetoothRecordStore {
    BluetoothDeviceRecord readLatestBluetoothDeviceRecord();

    void createBluetoothDeviceRecord(BluetoothDeviceRecord record);

    Object dispatch(int index, Object... parameters);
}
