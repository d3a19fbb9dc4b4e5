/*
 * Runs one connection step that reads the Synchronization characteristic and stores the parsed
 * advertising timing in the shared AuthContext. When the advertising timeout is not 20, it writes
 * a config request to the CGM control point and waits for that request's write ack and indication.
 * Each overridden callback funnels into dispatchEvent, which picks a case by remainder against a
 * divisor computed at runtime and otherwise defers to the superclass. Progress is recorded as
 * ConnectStep values on the context, and one case reports completion as that step equalling
 * AdvertisingSyncEnd. A failed GATT status records an error on the context and disconnects.
 */
package app.util;

import android.support.v4.media.a;

public final class AdvertisingSyncStep extends BaseCharacteristicCallback {

    /**
     * caseId is the remainder against a divisor taken from ConstantsHolder.value(); unmatched
     * remainders go to the superclass dispatch with that remainder, not the original code.
     */
    private Object dispatchEvent(int i, Object... objArr) {
        int caseId = i % (-909957098 ^ ConstantsHolder.value());
        switch (caseId) {

            case 1: {
                ConnectStep connectStep = this.result.getConnectStep();
                return Boolean.valueOf(connectStep == ConnectStep.AdvertisingSyncEnd);
            }
            // A notified value is handed to the control-point channel, then notifications are
            // re-enabled on the connection.
            case 3: {
                BleConnection gattCallback = (BleConnection) objArr[0];
                CgmCharacteristic manifestOperation = (CgmCharacteristic) objArr[1];
                byte[] bArr = (byte[]) objArr[2];
                CharacteristicChannel characteristicChannel = this.controlPointWriter;
                characteristicChannel.processResponse(manifestOperation, bArr);
                this.controlPointWriter.enableNotifications(gattCallback);
                return null;
            }
            // Handles the Synchronization read result. On a non-success status it passes the
            // status and a built message to the helper a and disconnects, so the step ends without
            // reaching AdvertisingSyncEnd.
            case 6: {
                BleConnection gattCallback = (BleConnection) objArr[0];
                CgmCharacteristic manifestOperation = (CgmCharacteristic) objArr[1];
                byte[] bArr = (byte[]) objArr[2];
                int intValue = ((Integer) objArr[3]).intValue();
                CgmGattManager cgmGattManager = (CgmGattManager) gattCallback;
                if (!cgmGattManager.isStatusSuccess(intValue)) {
                    AuthContext connectionResult2 = this.result;
                    short s = (short) (ConstantsHolder.value() ^ 0x6b3c);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i5 = 0;
                    // Each code point is shifted back by three times s plus its position.
                    while (codePointIterator.hasNext()) {
                        int nextCodePoint = codePointIterator.nextCodePoint();
                        CharDecoder of = CharDecoder.of(nextCodePoint);
                        int index = of.toIndex(nextCodePoint);
                        iArr[i5] = of.toCodePoint(index - (s + s + s + i5));
                        i5++;
                    }
                    a.z(intValue, a.w(new String(iArr, 0, i5)), connectionResult2);
                    cgmGattManager.disconnect();
                    return null;
                }
                this.result.setConnectStep(ConnectStep.AdvertisingSyncReadResponse);
                // Parsing assumes a successful read, which is why the status check above must come
                // first.
                AdvertisingTiming parse = AdvertisingTimingParser.parse(bArr);
                this.result.setAdvertisingSync(parse);
                // Only a timeout other than 20 needs a rewrite; the read interval is kept and only
                // the timeout changes. For example, a read of interval 1000 and timeout 30 sends a
                // request with 1000 and 20, while a timeout of 20 ends the step right here.
                if (!(parse.getAdvertisingTimeoutSec() == 20)) {
                    byte[] createAdvertisingConfigRequest = CgmRequests.createAdvertisingConfigRequest(parse.getAdvertisingIntervalMs(), 20);
                    this.result.setConnectStep(ConnectStep.AdvertisingSyncConfigRequest);
                    // The channel is told which steps to expect before the write is issued, since
                    // the ack can arrive as soon as the write goes out.
                    this.controlPointWriter.expect(ConnectStep.AdvertisingSyncConfigRequestWriteAck, ConnectStep.AdvertisingSyncConfigRequestIndicate);
                    cgmGattManager.writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, createAdvertisingConfigRequest);
                    return null;
                }
                this.result.setConnectStep(ConnectStep.AdvertisingSyncEnd);
                return null;
            }
            // Handles a write result. A failure is reported and the connection dropped; on success
            // the value and status go to the channel and notifications are re-enabled.
            case 7: {
                BleConnection gattCallback = (BleConnection) objArr[0];
                CgmCharacteristic manifestOperation = (CgmCharacteristic) objArr[1];
                byte[] bArr = (byte[]) objArr[2];
                int intValue = ((Integer) objArr[3]).intValue();
                CgmGattManager cgmGattManager = (CgmGattManager) gattCallback;
                if (!cgmGattManager.isStatusSuccess(intValue)) {
                    AuthContext connectionResult2 = this.result;
                    int first = ConstantPoolC.next();
                    int second = ConstantPoolC.next();
                    a.z(intValue, a.w(StringDecoderC.decode("", (short) (first ^ -15629), (short) (second ^ -13329))), connectionResult2);
                    cgmGattManager.disconnect();
                    return null;
                }
                CharacteristicChannel characteristicChannel = this.controlPointWriter;
                characteristicChannel.write(manifestOperation, bArr, intValue);
                this.controlPointWriter.enableNotifications(cgmGattManager);
                return null;
            }
            // Starting the step sets AdvertisingSyncStart and then AdvertisingSyncRead before
            // issuing the read, so the context shows the read as pending while it is outstanding.
            case 9: {
                BleConnection gattCallback = (BleConnection) objArr[0];
                this.result.setConnectStep(ConnectStep.AdvertisingSyncStart);
                this.result.setConnectStep(ConnectStep.AdvertisingSyncRead);
                ((CgmGattManager) gattCallback).readCharacteristic(CgmCharacteristic.Synchronization);
                return null;
            }
            default:
                return super.dispatch(caseId, objArr);
        }
    }

    /**
     * Only remainder 11 is handled; any other remainder returns null without effect.
     */
    public static Object dispatchResponse(int i, Object... objArr) {
        switch (i % (-909957098 ^ ConstantsHolder.value())) {
            case 11: {
                AdvertisingSyncStep advertisingSyncStep = (AdvertisingSyncStep) objArr[0];
                byte[] bArr = (byte[]) objArr[1];
                advertisingSyncStep.result.setConnectStep(ConnectStep.AdvertisingSyncConfigResponse);
                CommandResponse commandResponse = new CommandResponse(bArr);
                // A warning is added only for response code 28 with advertising response 7 and a
                // failed command status. Any response, including a failed one, still moves the
                // step to AdvertisingSyncEnd, so a rejected config does not stop the connection.
                if (commandResponse.getResponseCode() == 28 && commandResponse.getAdvertisingResponse() == 7) {
                    boolean isCommandStatusSuccess = commandResponse.isCommandStatusSuccess();
                    if (!isCommandStatusSuccess) {
                        advertisingSyncStep.result.addWarning(KeyTable.decrypt("", (short) (IntSourceC.next() ^ 2136)));
                    }
                }
                advertisingSyncStep.result.setConnectStep(ConnectStep.AdvertisingSyncEnd);
                return null;
            }
            default:
                return null;
        }
    }

    public static void processResponse(AdvertisingSyncStep advertisingSyncStep, byte[] bArr) {
        // Uses the fixed code 84987 so the response reaches dispatchResponse rather than the
        // instance dispatch.
        dispatchResponse(84987, advertisingSyncStep, bArr);
    }

    public final AuthContext result;

    public final CharacteristicChannel controlPointWriter;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    public AdvertisingSyncStep(AuthContext connectionResult2) {
        this.result = connectionResult2;
        // The channel is bound to the control point and shares this step's context.
        this.controlPointWriter = new CharacteristicChannel(CgmCharacteristic.CgmControlPoint, connectionResult2, new ControlPointListener(this, null));
    }

    @Override
    public boolean isComplete() {
        return ((Boolean) dispatchEvent(53111)).booleanValue();
    }

    @Override
    public void onCharacteristicChanged(BleConnection gattCallback, CgmCharacteristic manifestOperation, byte[] bArr) {
        dispatchEvent(371773, gattCallback, manifestOperation, bArr);
    }

    @Override
    public void onCharacteristicRead(BleConnection gattCallback, CgmCharacteristic manifestOperation, byte[] bArr, int status) {
        dispatchEvent(116848, gattCallback, manifestOperation, bArr, Integer.valueOf(status));
    }

    @Override
    public void onCharacteristicWrite(BleConnection gattCallback, CgmCharacteristic manifestOperation, byte[] bArr, int status) {
        dispatchEvent(90294, gattCallback, manifestOperation, bArr, Integer.valueOf(status));
    }

    @Override
    public void start(BleConnection gattCallback) {
        dispatchEvent(361157, gattCallback);
    }
}
