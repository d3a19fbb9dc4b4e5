package app.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * The GATT connection to a transmitter as the connection steps use it: bonding, service
 * discovery, and reading, writing and subscribing to its characteristics.
 */
public interface GattCallback extends BleConnection {

    boolean isBonded();

    boolean isStatusSuccess(int status);

    boolean isServicePresent();

    void onServicesDiscovered(BluetoothGatt gatt);

    CgmCharacteristic getManifestOperation(BluetoothGattCharacteristic characteristic);

    void discoverServices();

    void createBond();

    void readCharacteristic(CgmCharacteristic operation);

    void readRssi();

    void disconnect();

    void requestHighPriority();

    void disableNotifications(CgmCharacteristic operation);

    void enableNotifications(CgmCharacteristic operation);

    void enableIndications(CgmCharacteristic operation);

    void writeCharacteristicValue(CgmCharacteristic operation, byte[] value);
}
