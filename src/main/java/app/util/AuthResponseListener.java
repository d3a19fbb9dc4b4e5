package app.util;

/**
 * Handles what the transmitter sends back on a control point.
 */
public interface AuthResponseListener {

    void onResponse(BleConnection connection, byte[] response);

    Object dispatch(int code, Object... args);
}
