/*
 * Runs one glucose query over the CGM control point as two requests in sequence: start writes an
 * EGV request, predictive when the connection supports it, the EGV handler then writes a
 * calibration-bounds request, and the calibration handler marks the query ended. Progress lives in
 * the shared AuthContext connect step, which isComplete reads. GATT callbacks feed the
 * CharacteristicChannel, which records write acks and indications and is advanced by process. A
 * handler that sees an unrecoverable transmitter status aborts the GATT manager, leaving the step
 * short of CgmQueryEnd.
 */
package app.util;

import android.support.v4.media.a;

public final class EgvQueryCommand extends BaseCharacteristicCallback {
    /**
     * Shared state written by every handler: connect step, parsed responses and the latest
     * transmitter status code.
     */
    public final AuthContext connection;
    public final CharacteristicChannel requestQueue;

    public EgvQueryCommand(final AuthContext connection) {
        this.connection = connection;
        this.requestQueue = new CharacteristicChannel(CgmCharacteristic.CgmControlPoint, connection, new ResponseRouter2(this, null));
    }

    // Sent after an EGV response has been handled.
    private void requestCalBounds(final GattCallback gattCallback) {
        final byte[] request = CgmRequests.createCalBoundsRequest();
        connection.setConnectStep(ConnectStep.CgmQueryRequestCalBounds);
        // The expected ack and indication steps are registered before the write, so the
        // acknowledgement that follows can be matched to this request.
        requestQueue.expectAcks(ConnectStep.CgmQueryRequestCalBoundsWriteAck, ConnectStep.CgmQueryRequestCalBoundsIndicate);
        final CgmCharacteristic cgmCharacteristic = CgmCharacteristic.CgmControlPoint;
        // Any callback that is not a CgmGattManager fails here with ClassCastException.
        final CgmGattManager cgmGattManager = (CgmGattManager) gattCallback;
        cgmGattManager.writeCharacteristicValue(cgmCharacteristic, request);
    }

    @Override
    public boolean isComplete() {
        // True only after a calibration-bounds response with a recoverable status; an abort leaves
        // an earlier step, so this stays false.
        return connection.getConnectStep() == ConnectStep.CgmQueryEnd;
    }

    /**
     * Stores the parsed record and its status on the connection, then aborts or chains to the
     * calibration-bounds request. The step is set before the record is built, so if construction
     * throws, CgmQueryResponseEgv stays recorded.
     */
    public static void handleEgvResponse(final EgvQueryCommand egvQueryCommand, final GattCallback gattCallback, final byte[] array) {
        AuthContext connectionResult2;
        AuthContext connectionResult3;
        EgvRecord egvResponse;

        connectionResult2 = egvQueryCommand.connection;
        connectionResult2.setConnectStep(ConnectStep.CgmQueryResponseEgv);
        egvResponse = new EgvRecord(array);
        egvQueryCommand.connection.setEgvResponse(egvResponse);
        connectionResult3 = egvQueryCommand.connection;
        connectionResult3.setTransmitterStatusCode(egvResponse.getTransmitterStatusCode());
        if (CgmRequests.isUnrecoverableError(egvQueryCommand.connection.getTransmitterStatusCode())) {
            final CgmGattManager cgmGattManager = (CgmGattManager) gattCallback;
            cgmGattManager.abort();
            return;
        }
        egvQueryCommand.requestCalBounds(gattCallback);
    }

    /**
     * Same flow for the predictive format; it records the same step but fills the predictive
     * response slot instead.
     */
    public static void handlePredictiveEgvResponse(final EgvQueryCommand egvQueryCommand, final GattCallback gattCallback, final byte[] array) {
        AuthContext connectionResult2;
        AuthContext connectionResult3;
        EgvReading predictiveEgvResponse;

        connectionResult2 = egvQueryCommand.connection;
        connectionResult2.setConnectStep(ConnectStep.CgmQueryResponseEgv);
        predictiveEgvResponse = new EgvReading(array);
        egvQueryCommand.connection.setPredictiveEgvResponse(predictiveEgvResponse);
        connectionResult3 = egvQueryCommand.connection;
        connectionResult3.setTransmitterStatusCode(predictiveEgvResponse.getTransmitterStatusCode());
        if (CgmRequests.isUnrecoverableError(egvQueryCommand.connection.getTransmitterStatusCode())) {
            final CgmGattManager cgmGattManager = (CgmGattManager) gattCallback;
            cgmGattManager.abort();
            return;
        }
        egvQueryCommand.requestCalBounds(gattCallback);
    }

    @Override
    public void onCharacteristicChanged(final BleConnection bleConnection, final CgmCharacteristic cgmCharacteristic, final byte[] array) {
        final GattCallback gattCallback = (GattCallback) bleConnection;
        // The indication is recorded first; process then runs, which is where a met expectation
        // moves the query on.
        this.requestQueue.changedAt(cgmCharacteristic, array);
        this.requestQueue.process(gattCallback);
    }

    @Override
    public void onCharacteristicWrite(final BleConnection bleConnection, final CgmCharacteristic cgmCharacteristic, final byte[] array, final int n) {
        final GattCallback gattCallback = (GattCallback) bleConnection;
        final CgmGattManager cgmGattManager = (CgmGattManager) gattCallback;
        // n is the write's GATT status; on failure it is reported and the session aborted instead
        // of advancing the queue.
        if (!cgmGattManager.isGattSuccess(n)) {
            final AuthContext connectionResult2 = this.connection;
            // Decodes the message text at runtime.
            final int seed = MaskSeed.value();
            final short mask = (short) ((seed | 0x49d3) & (~seed | ~18899));
            final int[] codes = new int[""
                    .length()];
            final CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final GlyphCodec codec = GlyphCodec.of(codePoint);
                final int decoded = codec.decode(codePoint);
                final short[] table = CipherTable.values;
                final short key = table[length % table.length];
                final int offset = (mask & length) + (mask | length);
                codes[length] = codec.encode(decoded - (~offset & key | ~key & offset));
                int carry = 1;
                while (carry != 0) {
                    final int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            a.z(n, a.w(new String(codes, 0, length)), connectionResult2);
            cgmGattManager.abort();
            return;
        }
        // A successful write counts as the ack the queue expects, after which process may advance
        // the sequence.
        this.requestQueue.writeAt(cgmCharacteristic, array, n);
        this.requestQueue.process(cgmGattManager);
    }

    @Override
    public void start(final BleConnection bleConnection) {
        final GattCallback gattCallback = (GattCallback) bleConnection;
        connection.setConnectStep(ConnectStep.CgmQueryStart);
        // Only the request format depends on predictive support; the steps and acks that follow
        // are the same.
        final byte[] request = FeatureSupport.isPredictiveEgvSupported(connection) ? CgmRequests.createPredictiveEgvRequest()
                : CgmRequests.createEgvRequest();
        connection.setConnectStep(ConnectStep.CgmQueryRequestEgv);
        requestQueue.expectAcks(ConnectStep.CgmQueryRequestEgvWriteAck, ConnectStep.CgmQueryRequestEgvIndicate);
        final CgmCharacteristic cgmCharacteristic = CgmCharacteristic.CgmControlPoint;
        ((CgmGattManager) gattCallback).writeCharacteristicValue(cgmCharacteristic, request);
    }

    /**
     * Final step: only when the status is recoverable does it set CgmQueryEnd, the value
     * isComplete waits for.
     */
    public static void handleCalBoundsResponse(final EgvQueryCommand egvQueryCommand, final GattCallback gattCallback, final byte[] array) {
        egvQueryCommand.connection.setConnectStep(ConnectStep.CgmQueryResponseCalBounds);
        final CalibrationRecord calBoundsResponse = new CalibrationRecord(array);
        egvQueryCommand.connection.setCalBoundsResponse(calBoundsResponse);
        egvQueryCommand.connection.setTransmitterStatusCode(calBoundsResponse.getTransmitterStatusCode());
        if (CgmRequests.isUnrecoverableError(egvQueryCommand.connection.getTransmitterStatusCode())) {
            final CgmGattManager cgmGattManager = (CgmGattManager) gattCallback;
            cgmGattManager.abort();
            return;
        }
        egvQueryCommand.connection.setConnectStep(ConnectStep.CgmQueryEnd);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // The remainder modulo a value mixed from SeedCipherState.key() picks the method; other
        // remainders go to the superclass with the reduced key. Under Java's % a negative key
        // gives a remainder no case here matches.
        final int caseKey = key % (0xC90034EA ^ SeedCipherState.key());
        switch (caseKey) {
            case 1:
                return isComplete();
            case 3:
                onCharacteristicChanged((GattCallback) args[0], (CgmCharacteristic) args[1], (byte[]) args[2]);
                return null;
            case 7:
                // Arguments are cast by position; the Integer status is unboxed, so null throws
                // NullPointerException.
                onCharacteristicWrite((GattCallback) args[0], (CgmCharacteristic) args[1], (byte[]) args[2], (Integer) args[3]);
                return null;
            case 9:
                start((GattCallback) args[0]);
                return null;
            case 14:
                // Lets the calibration-bounds request be sent without an EGV response being
                // handled first.
                requestCalBounds((GattCallback) args[0]);
                return null;
            default:
                return super.dispatch(caseKey, args);
        }
    }
}
