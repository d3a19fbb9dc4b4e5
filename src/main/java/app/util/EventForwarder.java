/*
 * Forwards transmitter and permission callbacks to a CgmProvider. Each ev method boxes its
 * arguments into a varargs array and calls handle with a fixed code. handle turns that code into a
 * case that calls the matching static CgmProvider method with the stored owner. dispatch lets
 * callers enter the same switch with any code and arguments.
 */
package app.util;

import com.fendaria.cgm.model.enums.BluetoothRadioState;

public class EventForwarder implements CommunicationCallback {

  /**
   * Set once by the constructor; every forwarded event is applied to this provider.
   */
  public final CgmProvider owner;

  EventForwarder(CgmProvider target, SyntheticMarker marker) {
    this.owner = target;
  }

    // Routes each callback to the owner's matching accessor by its call code.
    private Object handle(int i, Object... objArr) {
        // The case is the remainder of the code divided by 0xc90034ea XOR SeedCipherState.value().
        // For a positive code, Java's remainder is never negative. Any remainder without a case
        // does nothing and returns null.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1010:
                // objArr[0] must be a non-null Boolean, or unboxing throws.
                CgmProvider.onBatteryModeChange(this.owner, ((Boolean) objArr[0]).booleanValue());
                return null;
            case 1011:
                CgmProvider.onBluetoothRadioChange(this.owner, (BluetoothRadioState) objArr[0]);
                return null;
            case 1014:
                CgmProvider.onCoarseLocationPermission(this.owner, ((Boolean) objArr[0]).booleanValue());
                return null;
            case 1018:
                CgmProvider.onConnectionError(this.owner, (TransmitterStatus) objArr[0]);
                return null;
            case 1020:
                CgmProvider.onConnectionSuccess(this.owner, (TransmitterSession) objArr[0]);
                return null;
            case 1022:
                CgmProvider.onDndAccessPermission(this.owner, ((Boolean) objArr[0]).booleanValue());
                return null;
            case 1023:
                // No argument is read here, so an empty array is accepted.
                CgmProvider.onInterval(this.owner);
                return null;
            case 1024:
                CgmProvider.onNearbyDevicesPermission(this.owner, ((Boolean) objArr[0]).booleanValue());
                return null;
            default:
                return null;
        }
    }

  @Override
  public void evBatteryModeChange(boolean mode) {
    handle(420579, mode);
  }

  @Override
  public void evBluetoothRadioChange(BluetoothRadioState radioState) {
    handle(197518, radioState);
  }

  @Override
  public void evCoarseLocationPermission(boolean permission) {
    handle(330296, permission);
  }

  @Override
  public void evConnectionError(TransmitterStatus data) {
    handle(208147, data);
  }

  @Override
  public void evConnectionSuccess(TransmitterSession data) {
    handle(139106, data);
  }

  @Override
  public void evDndAccessPermission(boolean permission) {
    handle(22266, permission);
  }

  @Override
  public void evInterval() {
    handle(11645);
  }

  @Override
  public void evNearbyDevicesPermission(boolean permission) {
    handle(54134, permission);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    // An Object[] passed to a varargs parameter is handed over as that array, not wrapped in
    // another one.
    return handle(i, args);
  }
}
