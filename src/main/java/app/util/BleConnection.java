package app.util;

/**
 * The app's GATT connection to the transmitter, as the connection's steps get it.
 */
public interface BleConnection {

    void disconnect();
}
