package app.util;

/**
 * Hands the transmitter's answer to the time and session signature request to its
 * {@link CgmTimeSyncHandler}.
 */
public final class TimeResponseCallback implements AuthResponseListener {

    /** The code of the answer to {@link CgmRequests#TX_TIME_AND_SESSION_SIGNATURE}. */
    private static final byte TX_TIME_AND_SESSION_SIGNATURE_RESPONSE = CgmRequests.TX_TIME_AND_SESSION_SIGNATURE + 1;

    public final CgmTimeSyncHandler handler;

    TimeResponseCallback(CgmTimeSyncHandler handler, Object unused) {
        this.handler = handler;
    }

    @Override
    public void onResponse(BleConnection connection, byte[] response) {
        if (CgmRequests.getResponseCode(response) == TX_TIME_AND_SESSION_SIGNATURE_RESPONSE) {
            CgmTimeSyncHandler.handleTimeResponse(handler, connection, response);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
