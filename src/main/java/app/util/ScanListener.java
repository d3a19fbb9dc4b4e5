package app.util;

import android.bluetooth.BluetoothDevice;

import com.fendaria.cgm.model.TransmitterId;

/** Told what a scan for a transmitter found: the transmitter's device, or why the scan failed. */
public interface ScanListener {
    void scanResult(TransmitterId transmitterId, BluetoothDevice device);

    void scanFailed(String message);
}
