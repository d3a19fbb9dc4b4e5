/*
 * Callback contract for connection lifecycle events: success or failure with an AuthContext,
 * interval ticks, Bluetooth radio and bond changes, scan start and scan errors, service errors,
 * and the start and end of communication.
 */
package app.util;

import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.BluetoothRadioState;

public interface ConnectionEventListener {

    void evConnectionSuccess(AuthContext authContext);

    void evConnectionError(AuthContext mAuthenticationContext);

    void evInterval();

    void evBluetoothRadioChange(BluetoothRadioState state);

    void evBondChange(int bondState, String transmitterId, String bluetoothAddress);

    void evScanStart(TransmitterId transmitterId, String strength);

    void evScanError(String reason);

    void evServiceError();

    void evCommunicationStart();

    void evCommunicationEnd();

    /**
     * Also reports switches into or out of battery backup mode and changes in do-not-disturb
     * access.
     */
    void evBatteryModeChange(boolean isBatteryModeBackup);

    void evDndAccessChange(boolean dndAccessOn);

    /**
     * Generic entry that takes a call id and arguments, shaped like the dispatch methods on the
     * other types here.
     */
    Object dispatch(int i, Object... args);
}
