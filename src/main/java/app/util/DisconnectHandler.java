/*
 * Closes the link to the transmitter and records its progress in the shared AuthContext's connect
 * step.
 */
package app.util;

/**
 * The last step of a connection: it disconnects from the transmitter.
 */
public final class DisconnectHandler extends BaseCharacteristicCallback {

    public final AuthContext authContext;

    public DisconnectHandler(AuthContext authContext) {
        this.authContext = authContext;
    }

    @Override
    public boolean isComplete() {
        // Done only once the shared step reads DisconnectEnd, which start sets just after
        // disconnect returns.
        return authContext.getConnectStep() == ConnectStep.DisconnectEnd;
    }

    @Override
    public void start(BleConnection connection) {
        // The start step is recorded before disconnect is called, so an exception from disconnect
        // leaves the step at DisconnectStart.
        authContext.setConnectStep(ConnectStep.DisconnectStart);
        connection.disconnect();
        authContext.setConnectStep(ConnectStep.DisconnectEnd);
    }
}
