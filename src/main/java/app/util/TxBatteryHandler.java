package app.util;

/**
 * The transmitter battery step of a connection. The connection steps hold no exchange for it (only
 * its start and its end), so it ends as soon as it starts.
 */
public final class TxBatteryHandler extends BaseCharacteristicCallback {

    public final AuthContext authContext;

    public TxBatteryHandler(AuthContext authContext) {
        this.authContext = authContext;
    }

    @Override
    public boolean isComplete() {
        return authContext.getConnectStep() == ConnectStep.TxBatteryEnd;
    }

    @Override
    public void start(BleConnection connection) {
        authContext.setConnectStep(ConnectStep.TxBatteryStart);
        authContext.setConnectStep(ConnectStep.TxBatteryEnd);
    }
}
