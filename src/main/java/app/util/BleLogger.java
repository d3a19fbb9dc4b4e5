package app.util;

import com.fendaria.cgm.model.BluetoothEventRecord;

/**
 * Keeps the record of each Bluetooth event of the transmitter communication.
 */
public interface BleLogger {

    void log(BluetoothEventRecord record);

    Object dispatch(int selector, Object... args);
}
