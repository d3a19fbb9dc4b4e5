package app.util;

import com.fendaria.cgm.model.enums.BluetoothRadioState;

/**
 * The events of the transmitter communication loop, as the loop hands them to its registered
 * callbacks: the interval tick, a connection's success or error, and changes of the radio, the
 * battery mode and the permissions the loop needs.
 */
public interface CommunicationCallback {
    void evInterval();

    void evConnectionError(TransmitterStatus error);

    void evConnectionSuccess(TransmitterSession session);

    void evNearbyDevicesPermission(boolean granted);

    void evDndAccessPermission(boolean granted);

    void evBluetoothRadioChange(BluetoothRadioState state);

    void evBatteryModeChange(boolean isRestricted);

    void evCoarseLocationPermission(boolean enabled);

    Object dispatch(int i, Object... args);
}
