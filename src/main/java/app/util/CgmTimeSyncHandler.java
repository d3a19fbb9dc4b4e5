/*
 * Runs one exchange on the CgmControlPoint characteristic. start writes a request for transmitter
 * time and session signature. The reply then stores the session signature, a local/transmitter
 * time pair and a status code in the shared AuthContext. Each public callback goes to a keyed
 * switch, and the connect step in AuthContext moves from CgmTimeStart through the request and
 * response steps to CgmTimeEnd, which is what isComplete tests. Notifications and write results go
 * to a CharacteristicChannel built in the constructor. handleTimeResponse reaches the static
 * branch that parses the reply bytes.
 */
package app.util;

import android.support.v4.media.a;

import java.util.Objects;

public final class CgmTimeSyncHandler extends BaseCharacteristicCallback {
    /**
     * Shared connection state: this handler writes its connect step, session signature, sync time
     * and status code here, and isComplete reads the step back.
     */
    public final AuthContext authContext;
    public final CharacteristicChannel characteristicWriter;

    public CgmTimeSyncHandler(AuthContext context) {
        this.authContext = context;
        // The channel is bound to the control point only, and its callback receives this handler,
        // which ties channel events back to it.
        this.characteristicWriter = new CharacteristicChannel(CgmCharacteristic.CgmControlPoint, context, new TimeResponseCallback(this, null));
    }

    /**
     * The tag is reduced modulo a value computed at runtime, and only remainder 11 does work;
     * every other remainder returns null.
     */
    public static Object dispatchStatic(int tag, Object... callArgs) {
        switch (tag % (0xc90034ea ^ SeedCipherState.value())) {
            case 11:
                CgmTimeSyncHandler self = (CgmTimeSyncHandler) callArgs[0];
                BleConnection connection = (BleConnection) callArgs[1];
                byte[] responseData = (byte[]) callArgs[2];
                Objects.requireNonNull(self);
                // Local time is taken before parsing, so the pair stored below records when the
                // reply was handled next to the transmitter's own clock.
                SystemClock2 instant = SystemClock2.getCurrentSystemTime();
                self.authContext.setConnectStep(ConnectStep.CgmTimeResponseTxTimeAndSessionSignature);
                TransmitterResponse response = new TransmitterResponse(responseData);
                self.authContext.setSessionSignature(ElapsedTime.create(response.getSessionSignature()));
                self.authContext.setTransmitterSyncTime(new TimeSyncPair(instant, new ElapsedTime(response.getCurrentTransmitterTime())));
                self.authContext.setTransmitterStatusCode(response.getTransmitterStatusCode());
                // An unrecoverable status disconnects and returns early, which leaves the step at
                // the response stage, so isComplete stays false.
                if (CgmRequests.isUnrecoverableError(self.authContext.getTransmitterStatusCode())) {
                    ((CgmGattManager) connection).disconnect();
                    return null;
                }
                // Only a recoverable status reaches CgmTimeEnd, the one step isComplete treats as
                // done.
                self.authContext.setConnectStep(ConnectStep.CgmTimeEnd);
                return null;
            default:
                return null;
        }
    }

    public static void handleTimeResponse(CgmTimeSyncHandler handler, BleConnection connection, byte[] data) {
        dispatchStatic(424891, handler, connection, data);
    }

    @Override
    public void onCharacteristicChanged(BleConnection gattManager, CgmCharacteristic characteristic, byte[] data) {
        dispatchLocal(408950, gattManager, characteristic, data);
    }

    @Override
    public boolean isComplete() {
        return ((Boolean) dispatchLocal(419570)).booleanValue();
    }

    @Override
    public void onCharacteristicWrite(BleConnection gattManager, CgmCharacteristic characteristic, byte[] value, int status) {
        dispatchLocal(477997, gattManager, characteristic, value, Integer.valueOf(status));
    }

    @Override
    public void start(BleConnection gattManager) {
        dispatchLocal(408956, gattManager);
    }

    // Members are routed through a keyed switch; unknown keys go to the superclass.
    private Object dispatchLocal(int tag, Object... callArgs) {
        int key = tag % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 1:
                return Boolean.valueOf(this.authContext.getConnectStep() == ConnectStep.CgmTimeEnd);
            case 3:
                BleConnection connection = (BleConnection) callArgs[0];
                CgmCharacteristic changedCharacteristic = (CgmCharacteristic) callArgs[1];
                byte[] changedData = (byte[]) callArgs[2];
                // The changed value is handed to the channel first, and then the channel is
                // started on the same connection.
                this.characteristicWriter.handleChanged(changedCharacteristic, changedData);
                this.characteristicWriter.startWith(connection);
                return null;
            case 7:
                CgmGattManager gattManager = (CgmGattManager) callArgs[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) callArgs[1];
                byte[] data = (byte[]) callArgs[2];
                int errorCode = ((Integer) callArgs[3]).intValue();
                // If the manager does not treat the error code as pending, the code, the decoded
                // text and the context go to a.z and the connection is dropped; otherwise the
                // write is queued on the channel.
                if (!gattManager.isPending(errorCode)) {
                    AuthContext context = this.authContext;
                    // Decode the obfuscated string literal code point by code point.
                    short seed = (short) (KeySource.value() ^ 0xffffe9f8);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] keys = StringDecryptor.KEY_TABLE;
                        short keyPart = keys[index % keys.length];
                        codes[index] = codec.fromOffset((keyPart ^ (seed + seed + index)) + offset);
                        index++;
                    }
                    a.z(errorCode, a.w(new String(codes, 0, index)), context);
                    gattManager.disconnect();
                    return null;
                }
                this.characteristicWriter.enqueueWrite(characteristic, data, errorCode);
                this.characteristicWriter.startWith(gattManager);
                return null;
            case 9:
                BleConnection startConnection = (BleConnection) callArgs[0];
                // Start and Request steps are set and the expectation is registered before the
                // write is sent, so the channel is ready before any acknowledgement or indication
                // can arrive.
                this.authContext.setConnectStep(ConnectStep.CgmTimeStart);
                byte[] requestBytes = CgmRequests.createTxTimeAndSessionSignatureRequest();
                this.authContext.setConnectStep(ConnectStep.CgmTimeRequestTxTimeAndSessionSignature);
                // The channel is told to expect both a write-ack step and an indicate step for
                // this request.
                this.characteristicWriter.expect(ConnectStep.CgmTimeRequestTxTimeAndSessionSignatureWriteAck, ConnectStep.CgmTimeRequestTxTimeAndSessionSignatureIndicate);
                ((CgmGattManager) startConnection).writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, requestBytes);
                return null;
        }
        // Unmatched remainders go to the superclass with the reduced key, not the original tag.
        return super.dispatchCall(key, callArgs);
    }

    @Override
    public Object dispatchCall(int tag, Object... callArgs) {
        return dispatchLocal(tag, callArgs);
    }
}
