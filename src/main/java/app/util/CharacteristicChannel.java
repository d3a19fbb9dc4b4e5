package app.util;

/**
 * The request-response exchange on one characteristic: after a request is written, the answer is
 * complete once both the write acknowledgement and the transmitter's indication have come (in
 * either order). Each event moves the connection to the step that was expected for it; the
 * indicated value then goes to the listener, once.
 */
public final class CharacteristicChannel {
    public final CgmCharacteristic characteristic;
    public final AuthContext authContext;
    public final AuthResponseListener listener;
    private ConnectStep writeAckStep;
    private ConnectStep indicateStep;
    private boolean writeAcknowledged;
    private byte[] indicatedValue;

    public CharacteristicChannel(CgmCharacteristic characteristic, AuthContext authContext, AuthResponseListener listener) {
        this.characteristic = characteristic;
        this.authContext = authContext;
        this.listener = listener;
    }

    /** Starts waiting for the answer to a request: its write acknowledgement and its indication. */
    public void expect(ConnectStep writeAckStep, ConnectStep indicateStep) {
        this.writeAckStep = writeAckStep;
        this.indicateStep = indicateStep;
        this.writeAcknowledged = false;
        this.indicatedValue = null;
    }

    /** A value that the transmitter indicated on a characteristic. */
    public void send(CgmCharacteristic characteristic, byte[] value) {
        if (characteristic != this.characteristic || this.indicateStep == null || this.indicatedValue != null) {
            return;
        }
        this.indicatedValue = value;
        this.authContext.setConnectStep(this.indicateStep);
    }

    /** A write to a characteristic that completed with the given status. */
    public void sendWithCode(CgmCharacteristic characteristic, byte[] value, int status) {
        if (characteristic != this.characteristic || this.writeAckStep == null || this.writeAcknowledged) {
            return;
        }
        this.writeAcknowledged = true;
        this.authContext.setConnectStep(this.writeAckStep);
    }

    /** Hands the answer to the listener once both halves of it have come. */
    public void resume(BleConnection connection) {
        if (!this.writeAcknowledged || this.indicatedValue == null) {
            return;
        }
        byte[] value = this.indicatedValue;
        this.writeAckStep = null;
        this.indicateStep = null;
        this.writeAcknowledged = false;
        this.indicatedValue = null;
        this.listener.onResponse(connection, value);
    }

    public void expectAcks(ConnectStep writeAckStep, ConnectStep indicateStep) {
        expect(writeAckStep, indicateStep);
    }

    public void awaitAcks(ConnectStep writeAckStep, ConnectStep indicateStep) {
        expect(writeAckStep, indicateStep);
    }

    public void expectResponse(ConnectStep writeAckStep, ConnectStep indicateStep) {
        expect(writeAckStep, indicateStep);
    }

    public void receiveChunk(CgmCharacteristic characteristic, byte[] value) {
        send(characteristic, value);
    }

    public void changedAt(CgmCharacteristic characteristic, byte[] value) {
        send(characteristic, value);
    }

    public void handleChanged(CgmCharacteristic characteristic, byte[] value) {
        send(characteristic, value);
    }

    public void prepare(CgmCharacteristic characteristic, byte[] value) {
        send(characteristic, value);
    }

    public void writeValue(CgmCharacteristic characteristic, byte[] value) {
        send(characteristic, value);
    }

    public void write(CgmCharacteristic characteristic, byte[] value) {
        send(characteristic, value);
    }

    public void processResponse(CgmCharacteristic characteristic, byte[] value) {
        send(characteristic, value);
    }

    public void enqueueWrite(CgmCharacteristic characteristic, byte[] value, int status) {
        sendWithCode(characteristic, value, status);
    }

    public void writeAt(CgmCharacteristic characteristic, byte[] value, int status) {
        sendWithCode(characteristic, value, status);
    }

    public void write(CgmCharacteristic characteristic, byte[] value, int status) {
        sendWithCode(characteristic, value, status);
    }

    public void writeChunk(CgmCharacteristic characteristic, byte[] value, int status) {
        sendWithCode(characteristic, value, status);
    }

    public void writeValueWithSlot(CgmCharacteristic characteristic, byte[] value, int status) {
        sendWithCode(characteristic, value, status);
    }

    public void writeWithRetry(CgmCharacteristic characteristic, byte[] value, int status) {
        sendWithCode(characteristic, value, status);
    }

    public void startWith(BleConnection connection) {
        resume(connection);
    }

    public void process(BleConnection connection) {
        resume(connection);
    }

    public void attach(BleConnection connection) {
        resume(connection);
    }

    public void setConnection(BleConnection connection) {
        resume(connection);
    }

    public void enableNotifications(BleConnection connection) {
        resume(connection);
    }
}
