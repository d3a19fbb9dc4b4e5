/*
 * Runs the transmitter-info stage of a CGM connection over the CgmControlPoint characteristic. It
 * requests the transmitter version, then the firmware version, then the extended transmitter
 * version, and finally sets TxInfoEnd. Progress and each parsed response live in the shared
 * AuthContext, whose connect step also decides completion. Start, characteristic notifications and
 * write results enter through the instance switch, while the response steps run in the static
 * switch. Each response step either disconnects on an unrecoverable status code or writes the next
 * request. When the context already has the details, start jumps straight to the end without
 * writing anything.
 */
package app.util;

import android.support.v4.media.a;

public final class TransmitterInfoTask extends BaseCharacteristicCallback {
    /**
     * Shared connection state holding the current connect step, the stored responses and the last
     * transmitter status code. isComplete reads only the connect step.
     */
    public final AuthContext authContext;
    public final CharacteristicChannel channel;

    public TransmitterInfoTask(AuthContext connectionContext) {
        authContext = connectionContext;
        // The channel is bound to CgmControlPoint, the same characteristic every request here is
        // written to. It receives a callback that holds this task.
        channel = new CharacteristicChannel(CgmCharacteristic.CgmControlPoint, connectionContext, new ChannelCallback(this, null));
    }

    /**
     * Forwards to the static switch with a fixed key. Which response step runs depends on that
     * key's remainder.
     */
    public static void handleTransmitterVersion(TransmitterInfoTask self, BleConnection gattManager, byte[] data) {
        dispatchStatic(53122, self, gattManager, data);
    }

    // Handles the responses of the transmitter info sequence; each response requests the next step.
    public static Object dispatchStatic(int message, Object... args) {
        // Each case takes the task, the connection and the raw response bytes, in that order, and
        // returns null. The connection is cast to CgmGattManager, so any other BleConnection type
        // throws ClassCastException.
        switch (message % (0xc90034ea ^ ConstantsHolder.value())) {
            case 11:
                TransmitterInfoTask cgmTransmitterInfoTask = (TransmitterInfoTask) args[0];
                BleConnection gattManager = (BleConnection) args[1];
                byte[] data = (byte[]) args[2];
                // The response step is recorded before parsing, so the context shows this step
                // even when the response leads to a disconnect.
                cgmTransmitterInfoTask.authContext.setConnectStep(ConnectStep.TxInfoTransmitterVersionResponse);
                StatusMessage transmitterVersionResponse = new StatusMessage(data);
                cgmTransmitterInfoTask.authContext.setTransmitterVersionResponse(transmitterVersionResponse);
                cgmTransmitterInfoTask.authContext.setTransmitterStatusCode(transmitterVersionResponse.getTransmitterStatusCode());
                // The status code just stored decides the branch. An unrecoverable code
                // disconnects and leaves the step at the response, so isComplete stays false.
                if (CgmRequests.isUnrecoverableError(cgmTransmitterInfoTask.authContext.getTransmitterStatusCode())) {
                    CgmGattManager cgmGattManager = (CgmGattManager) gattManager;
                    cgmGattManager.disconnect();
                } else {
                    byte[] firmwareVersionRequest = CgmRequests.createFirmwareVersionRequest();
                    // The step moves to the request, and the channel is told which write-ack and
                    // indication steps to expect before the request is written.
                    cgmTransmitterInfoTask.authContext.setConnectStep(ConnectStep.TxInfoFirmwareVersionRequest);
                    cgmTransmitterInfoTask.channel.expect(ConnectStep.TxInfoFirmwareVersionRequestWriteAck, ConnectStep.TxInfoFirmwareVersionRequestIndicate);
                    CgmCharacteristic cgmControlPoint = CgmCharacteristic.CgmControlPoint;
                    CgmGattManager cgmGattManager2 = (CgmGattManager) gattManager;
                    cgmGattManager2.writeCharacteristicValue(cgmControlPoint, firmwareVersionRequest);
                }
                break;
            case 12:
                TransmitterInfoTask cgmTransmitterInfoTask2 = (TransmitterInfoTask) args[0];
                BleConnection gattManager2 = (BleConnection) args[1];
                byte[] data2 = (byte[]) args[2];
                cgmTransmitterInfoTask2.authContext.setConnectStep(ConnectStep.TxInfoFirmwareVersionResponse);
                VersionResponse firmwareVersionResponse = new VersionResponse(data2);
                cgmTransmitterInfoTask2.authContext.setFirmwareVersionResponse(firmwareVersionResponse);
                cgmTransmitterInfoTask2.authContext.setTransmitterStatusCode(firmwareVersionResponse.getTransmitterStatusCode());
                if (CgmRequests.isUnrecoverableError(cgmTransmitterInfoTask2.authContext.getTransmitterStatusCode())) {
                    CgmGattManager cgmGattManager3 = (CgmGattManager) gattManager2;
                    cgmGattManager3.disconnect();
                } else {
                    // After the firmware version, the chain continues with the extended
                    // transmitter version request, using the same step, expect and write order.
                    byte[] transmitterVersionExtendedRequest = CgmRequests.createTransmitterVersionExtendedRequest();
                    cgmTransmitterInfoTask2.authContext.setConnectStep(ConnectStep.TxInfoTransmitterVersionExtendedRequest);
                    cgmTransmitterInfoTask2.channel.expect(ConnectStep.TxInfoTransmitterVersionExtendedRequestWriteAck, ConnectStep.TxInfoTransmitterVersionExtendedRequestIndicate);
                    CgmCharacteristic cgmControlPoint2 = CgmCharacteristic.CgmControlPoint;
                    CgmGattManager cgmGattManager4 = (CgmGattManager) gattManager2;
                    cgmGattManager4.writeCharacteristicValue(cgmControlPoint2, transmitterVersionExtendedRequest);
                }
                break;
            case 13:
                TransmitterInfoTask cgmTransmitterInfoTask3 = (TransmitterInfoTask) args[0];
                BleConnection gattManager3 = (BleConnection) args[1];
                byte[] data3 = (byte[]) args[2];
                cgmTransmitterInfoTask3.authContext.setConnectStep(ConnectStep.TxInfoTransmitterVersionExtendedResponse);
                StatusPage transmitterVersionExtendedResponse = new StatusPage(data3);
                cgmTransmitterInfoTask3.authContext.setTransmitterVersionExtendedResponse(transmitterVersionExtendedResponse);
                cgmTransmitterInfoTask3.authContext.setTransmitterStatusCode(transmitterVersionExtendedResponse.getTransmitterStatusCode());
                if (CgmRequests.isUnrecoverableError(cgmTransmitterInfoTask3.authContext.getTransmitterStatusCode())) {
                    CgmGattManager cgmGattManager5 = (CgmGattManager) gattManager3;
                    cgmGattManager5.disconnect();
                } else {
                    // On this path the chain ends at TxInfoEnd after a successful final response,
                    // which is the state isComplete checks.
                    cgmTransmitterInfoTask3.authContext.setConnectStep(ConnectStep.TxInfoEnd);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public boolean isComplete() {
        return (boolean) dispatch(37178, new Object[0]);
    }

    @Override
    public Object dispatch(int message, Object... args) {
        // The key is reduced once. Keys that match no case go to the superclass already reduced,
        // not as the original value.
        int key = message % (0xc90034ea ^ ConstantsHolder.value());
        switch (key) {
            case 1:
                // Complete exactly when the connect step is TxInfoEnd; any earlier step or a
                // disconnect leaves this false.
                return this.authContext.getConnectStep() == ConnectStep.TxInfoEnd;
            case 3:
                BleConnection gattManager = (BleConnection) args[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) args[1];
                byte[] data = (byte[]) args[2];
                // The notification bytes are written into the channel for their characteristic
                // first, and then the connection is attached.
                this.channel.write(characteristic, data);
                this.channel.attach(gattManager);
                return null;
            case 7:
                BleConnection gattManager2 = (BleConnection) args[0];
                CgmCharacteristic characteristic2 = (CgmCharacteristic) args[1];
                byte[] data2 = (byte[]) args[2];
                int endLine = (int) args[3];
                CgmGattManager cgmGattManager = (CgmGattManager) gattManager2;
                // The fourth argument is checked as the write status. On success the channel gets
                // the data with that status and the connection is attached. Otherwise the status,
                // a message built below and the context are passed to a.z, and the connection is
                // dropped.
                if (cgmGattManager.isStatusSuccess(endLine)) {
                    this.channel.writeWithRetry(characteristic2, data2, endLine);
                    this.channel.attach(gattManager2);
                } else {
                    AuthContext authContextLocal = this.authContext;
                    short shift = (short) (NumberSource.nextInt() ^ -11861);
                    short offset = (short) (NumberSource.nextInt() ^ -4773);
                    int[] codes = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphMap glyph = GlyphMap.of(ch);
                        codes[length] = glyph.fromCode(glyph.toCode(ch) - (shift + length) + offset);
                        length++;
                    }
                    String decodeString = new String(codes, 0, length);
                    a.z(endLine, a.w(decodeString), authContextLocal);
                    cgmGattManager.disconnect();
                }
                return null;
            case 9:
                BleConnection gattManager3 = (BleConnection) args[0];
                // TxInfoStart is set first even when the details are already known, so the step
                // always passes through start before any jump to TxInfoEnd.
                this.authContext.setConnectStep(ConnectStep.TxInfoStart);
                if (this.authContext.isTransmitterInfoDetailsAvailable()) {
                    this.authContext.setConnectStep(ConnectStep.TxInfoEnd);
                } else {
                    byte[] transmitterVersionRequest = CgmRequests.createTransmitterVersionRequest();
                    this.authContext.setConnectStep(ConnectStep.TxInfoTransmitterVersionRequest);
                    this.channel.expect(ConnectStep.TxInfoTransmitterVersionRequestWriteAck, ConnectStep.TxInfoTransmitterVersionRequestIndicate);
                    CgmCharacteristic cgmControlPoint = CgmCharacteristic.CgmControlPoint;
                    CgmGattManager cgmGattManager2 = (CgmGattManager) gattManager3;
                    cgmGattManager2.writeCharacteristicValue(cgmControlPoint, transmitterVersionRequest);
                }
                return null;
        }
        return super.dispatch(key, args);
    }

    /**
     * Notifications, write results and start each forward their arguments, in order and with a
     * fixed key, to the instance switch.
     */
    @Override
    public void onCharacteristicChanged(BleConnection gattManager, CgmCharacteristic characteristic, byte[] data) {
        this.dispatch(58424, gattManager, characteristic, data);
    }

    @Override
    public void onCharacteristicWrite(BleConnection gattManager, CgmCharacteristic characteristic, byte[] data, int currentLine) {
        this.dispatch(297423, gattManager, characteristic, data, currentLine);
    }

    @Override
    public void start(BleConnection gattManager) {
        this.dispatch(493932, gattManager);
    }

    /**
     * Like the other static wrappers, forwards the task, connection and bytes to the static switch
     * by key.
     */
    public static void handleFirmwareVersion(TransmitterInfoTask self, BleConnection gattManager, byte[] data) {
        dispatchStatic(132788, self, gattManager, data);
    }

    public static void handleTransmitterStart(TransmitterInfoTask self, BleConnection gattManager, byte[] data) {
        dispatchStatic(175274, self, gattManager, data);
    }
}
