/*
 * Runs as a task that turns a platform bond state into the app's BondState and logs it as a
 * BondChange event, with the device address and transmitter id, through the dispatcher's
 * communication manager.
 */
package app.util;

import android.bluetooth.BluetoothDevice;

import com.fendaria.cgm.model.BluetoothBondChange;
import com.fendaria.cgm.model.enums.BondState;
import com.fendaria.cgm.model.enums.BluetoothEventType;

/**
 * Logs a change of the transmitter's Bluetooth bond: the bond state the platform reported
 * (BluetoothDevice.BOND_NONE, BOND_BONDING or BOND_BONDED), the transmitter and its address.
 */
public final class BondEventTask implements Runnable {

    public final TransmitterEventDispatcher dispatcher;
    public final int bondState;
    public final String transmitterId;
    public final String deviceAddress;

    public BondEventTask(TransmitterEventDispatcher dispatcher, int bondState, String transmitterId, String deviceAddress) {
        this.dispatcher = dispatcher;
        this.bondState = bondState;
        this.transmitterId = transmitterId;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public void run() {
        // logEvent stamps the record with the system and real-time clocks and writes this
        // BluetoothBondChange payload as JSON.
        BleCommunicationManager.logEvent(dispatcher.callback, BluetoothEventType.BondChange,
                new BluetoothBondChange(bondStateOf(bondState), deviceAddress, transmitterId));
    }

    private static BondState bondStateOf(int state) {
        switch (state) {
            case BluetoothDevice.BOND_BONDED:
                return BondState.Bonded;
            case BluetoothDevice.BOND_BONDING:
                return BondState.Bonding;
            // Any other value, BOND_NONE or an unknown state alike, maps to None.
            default:
                return BondState.None;
        }
    }
}
