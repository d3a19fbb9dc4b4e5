package app.util;

/**
 * Hands the transmitter's answer on the control point to its {@link CgmAuthenticator}.
 */
public final class CallbackAdapter3 implements AuthResponseListener {

    public final CgmAuthenticator authenticator;

    CallbackAdapter3(CgmAuthenticator authenticator, Object unused) {
        this.authenticator = authenticator;
    }

    @Override
    public void onResponse(BleConnection connection, byte[] response) {
        CgmAuthenticator.handleResponse(authenticator, connection, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
