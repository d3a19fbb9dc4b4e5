package app.util;

/**
 * Hands each answer of the transmitter info exchange to the step that handles it: the answer to
 * the transmitter version request, to the firmware version request, or to the extended version
 * request, told apart by the request the connection last waited for.
 */
public class ChannelCallback implements AuthResponseListener {
    public final TransmitterInfoTask task;

    public ChannelCallback(TransmitterInfoTask task, ConstructorMarker marker) {
        this.task = task;
    }

    @Override
    public void onResponse(BleConnection connection, byte[] response) {
        ConnectStep step = task.authContext.getConnectStep();
        if (step == ConnectStep.TxInfoTransmitterVersionRequestWriteAck
                || step == ConnectStep.TxInfoTransmitterVersionRequestIndicate) {
            TransmitterInfoTask.handleTransmitterStart(task, connection, response);
        } else if (step == ConnectStep.TxInfoFirmwareVersionRequestWriteAck
                || step == ConnectStep.TxInfoFirmwareVersionRequestIndicate) {
            TransmitterInfoTask.handleTransmitterVersion(task, connection, response);
        } else if (step == ConnectStep.TxInfoTransmitterVersionExtendedRequestWriteAck
                || step == ConnectStep.TxInfoTransmitterVersionExtendedRequestIndicate) {
            TransmitterInfoTask.handleFirmwareVersion(task, connection, response);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
