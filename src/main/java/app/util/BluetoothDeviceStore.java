package app.util;

/**
 * The name CgmDatabase gives to the Bluetooth device records; BluetoothRecordStore declares them.
 */
public interface BluetoothDeviceStore extends BluetoothRecordStore {
}
