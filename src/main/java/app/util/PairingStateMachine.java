/*
 * Moves AuthContext through ConnectStep values during pairing, while a CharacteristicChannel
 * tracks writes and incoming chunks. The callback overrides pass a label and their arguments to
 * dispatchLocal, and any unmatched label goes to the base class's dispatch. The cases cover
 * starting with a keep-alive request, feeding write results and chunks to the channel, requesting
 * a bond, finishing after bonding, and reporting completion once the step is PairEnd.
 */
package app.util;

import android.support.v4.media.a;

/**
 * Pairing flow on the authentication control point characteristic.
 */
public final class PairingStateMachine extends BaseCharacteristicCallback {

    public final AuthContext context;

    public final CharacteristicChannel channel;

    public PairingStateMachine(AuthContext context) {
        this.context = context;

        // The response handler receives this machine, so responses handled by the channel can
        // reach back into it.
        this.channel =new CharacteristicChannel(CgmCharacteristic.AuthenticationControlPoint, context,
                new PairingResponseHandler(this, null));
    }

    private Object dispatchLocal(int i, Object... args) {
        // Only the completion check assigns result; every other case returns null after its side
        // effects.
        Boolean result = null;
        int code = i % (0xC90034EA ^ ConstantsHolder.value());
        switch (code) {
            case 1 -> result = context.getConnectStep() == ConnectStep.PairEnd;
            case 2 -> {
                ((CgmGattManager) args[0]).disableIndications();
                context.setConnectStep(ConnectStep.PairBondCreated);
                context.setConnectStep(ConnectStep.PairEnd);
            }
            case 3 -> {
                BleConnection callback = (BleConnection) args[0];
                CgmCharacteristic characteristic = (CgmCharacteristic) args[1];
                byte[] value = (byte[]) args[2];
                // The chunk is handed to the channel before the connection is attached.
                channel.receiveChunk(characteristic, value);
                channel.attach(callback);
            }
            case 4 -> {
                BleConnection callback = (BleConnection) args[0];
                // The step is set before createBond and moved to PairCreateBond after it,
                // recording that bonding was requested.
                context.setConnectStep(ConnectStep.PairAuthenticationControlPointIndicationsDisabled);
                ((CgmGattManager) callback).createBond();
                context.setConnectStep(ConnectStep.PairCreateBond);
            }
            case 7 -> {
                CgmCharacteristic characteristic = (CgmCharacteristic) args[1];
                byte[] rawValue = (byte[]) args[2];
                int status = (Integer) args[3];
                final CgmGattManager callback = ((CgmGattManager) args[0]);
                // If the connection rejects this status, pairing is abandoned: the failure is
                // reported with the status, then the link is disconnected. Otherwise the write
                // result goes to the channel.
                if (!callback.isAllowed(status)) {
                    AuthContext authContext = context;
                    short base = (short) ~(MessageSeed.value() ^ 0x6d3c);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code point is shifted down by twice base plus its index, in the
                        // mapper's value space.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (base + base + index));
                        index++;
                    }
                    // reports the failed write status
                    a.z(status, a.w(new String(codes, 0, index)), authContext);
                    // Disconnect comes after the report, so the failure is recorded first.
                    callback.disconnect();
                } else {
                    channel.writeChunk(characteristic, rawValue, status);
                    channel.attach(callback);
                }
            }
            case 9 -> {
                BleConnection callback = (BleConnection) args[0];
                // The step moves through PairStart and then PairRequestKeepConnectionAlive before
                // anything is written.
                context.setConnectStep(ConnectStep.PairStart);

                // write the keep-alive request to the auth control point
                var authAliveMessages = AuthMessages.createKeepConnectionAliveRequest(60);

                context.setConnectStep(ConnectStep.PairRequestKeepConnectionAlive);

                // The expected write-ack and indicate steps are registered before the write is
                // issued, so a response arriving right after the write finds them in place.
                channel.expectResponse(
                        ConnectStep.PairRequestKeepConnectionAliveWriteAck,
                                ConnectStep.PairRequestKeepConnectionAliveIndicate);

                ((CgmGattManager) callback).writeCharacteristicValue(CgmCharacteristic.AuthenticationControlPoint, authAliveMessages);
            }
            default -> {
                return super.dispatch(code, args);
            }
        }
        return result;
    }

    public static Object dispatchStatic(int i, Object... args) {
        // This static table has one case, which returns the machine's context; any other reduced
        // label gives null.
        switch (i % (0xC90034EA ^ ConstantsHolder.value())) {
            case 11:
                return ((PairingStateMachine) args[0]).context;
            default:
                return null;
        }
    }

    public static AuthContext contextOf(PairingStateMachine machine) {
        return (AuthContext) dispatchStatic(467379, machine);
    }

    @Override public boolean isComplete()             { return (Boolean) dispatchLocal(244307); }

    @Override public void onBonded(BleConnection callback) {
        dispatchLocal(270863, callback);
    }

    @Override public void onCharacteristicChanged(BleConnection callback, CgmCharacteristic characteristic, byte[] value) {
        dispatchLocal(477993, callback, characteristic, value);
    }

    @Override public void onCharacteristicChangedDisabled(BleConnection callback,
                                                          CgmCharacteristic characteristic, int changeChunk) {
        dispatchLocal(106224, callback, characteristic, changeChunk);
    }

    @Override public void onCharacteristicWrite(BleConnection gattCallback,  CgmCharacteristic characteristic, byte[] rawValue,
                                                int status) {
        dispatchLocal(382399, gattCallback, characteristic, rawValue, status);
    }

    @Override public void start(BleConnection callback) {
        dispatchLocal(382401, callback);
    }

    @Override
    public Object dispatch(int label, Object... args) {
        return this.dispatchLocal(label, args);
    }
}
