package app.util;

/**
 * Hands the transmitter's answer to the advertising configuration request to its
 * {@link AdvertisingSyncStep}.
 */
public final class ControlPointListener implements AuthResponseListener {

    public final AdvertisingSyncStep step;

    ControlPointListener(AdvertisingSyncStep step, Object unused) {
        this.step = step;
    }

    @Override
    public void onResponse(BleConnection connection, byte[] response) {
        AdvertisingSyncStep.processResponse(step, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
