package app.util;

/**
 * One step of a connection to the transmitter: start() begins it, the GATT events of the step
 * reach it, and isComplete() tells when the connection can move on to the next step. An event a
 * step does not wait for is let pass.
 */
public abstract class BaseCharacteristicCallback {

    public abstract boolean isComplete();

    public abstract void start(BleConnection connection);

    public void onBonded(BleConnection connection) {
    }

    public void onServicesDiscovered(BleConnection connection, int status) {
    }

    public void onCharacteristicRead(BleConnection connection, CgmCharacteristic characteristic, byte[] value, int status) {
    }

    public void onCharacteristicWrite(BleConnection connection, CgmCharacteristic characteristic, byte[] value, int status) {
    }

    public void onCharacteristicChanged(BleConnection connection, CgmCharacteristic characteristic, byte[] value) {
    }

    public void onCharacteristicChangedEnabled(BleConnection connection, CgmCharacteristic characteristic, int status) {
    }

    public void onCharacteristicChangedDisabled(BleConnection connection, CgmCharacteristic characteristic, int status) {
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
