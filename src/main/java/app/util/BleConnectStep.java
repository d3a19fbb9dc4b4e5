/*
 * Runs one stage of connecting to a CGM over GATT, chosen by stepIndex. Stage 0 subscribes to
 * indications on the control point characteristic; any other index starts service discovery, and
 * discovery results are checked when stepIndex is 1. start begins the stage and records its
 * progress on the shared AuthContext. The matching callback then records the end state, or a
 * failure followed by a disconnect, and isComplete compares the context's current ConnectStep with
 * that end state. Callbacks for indices that no switch handles fall through to
 * BaseCharacteristicCallback.
 */
package app.util;

import android.support.v4.media.a;

public final class BleConnectStep extends BaseCharacteristicCallback {

    /**
     * Selects the branch in every switch below: 0 is the indication subscription, and other values
     * take the service discovery paths.
     */
    public final int stepIndex;

    /**
     * Shared connection state: this step reads and advances its ConnectStep and reports warnings
     * and failures to it.
     */
    public final AuthContext connection;

    public BleConnectStep(final AuthContext connection, int stepIndex) {
        super();
        this.stepIndex = stepIndex;
        this.connection = connection;
    }

    @Override
    public void onBonded(BleConnection gatt) {
        // Bonding during stage 0 adds a warning and leaves the ConnectStep unchanged; other
        // indices defer to the base class.
        switch (stepIndex) {
            case 0: {
                // decode the message text
                int seed = KeyOffsetSource.value();
                short key = (short) (seed ^ 0x7029);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    // Each output character is the source value minus three times the key plus its
                    // position, so with a key of 5 at index 2 the value drops by 17.
                    chars[index] = codec.encode(value - (key + key + key + index));
                    index++;
                }
                connection.addWarning(new String(chars, 0, index));
                break;
            }

            default:
                super.onBonded(gatt);
                break;
        }
    }

    @Override
    public boolean isComplete() {
        boolean complete = false;

        // Stage 0 is done at SecureLinkSubscribeEnd and any other stage at ServiceDiscoveryEnd;
        // the callbacks below set these end states on success.
        switch (stepIndex) {
            case 0:
                complete = connection.getConnectStep() == ConnectStep.SecureLinkSubscribeEnd;
                break;

            default:
                complete = connection.getConnectStep() == ConnectStep.ServiceDiscoveryEnd;
                break;
        }

        return complete;
    }

    @Override
    public void start(BleConnection gatt) {
        // Both branches cast gatt to CgmGattManager, so any other BleConnection throws
        // ClassCastException here.
        switch (stepIndex) {
            case 0:
                // The two steps are recorded in order, start and then the enabling substate,
                // before the asynchronous request is issued.
                connection.setConnectStep(ConnectStep.SecureLinkSubscribeStart);
                connection.setConnectStep(ConnectStep.SecureLinkSubscribeEnableIndications);
                ((CgmGattManager) gatt).enableIndications(CgmCharacteristic.CgmControlPoint);
                break;
            default:
                connection.setConnectStep(ConnectStep.ServiceDiscoveryStart);
                ((CgmGattManager) gatt).discoverServices();
                break;
        }
    }

    @Override
    public void onServicesDiscovered(BleConnection gatt, int status) {
        switch (stepIndex) {
            // There are three outcomes: a failed GATT status, a missing service, or success, which
            // alone records ServiceDiscoveryEnd.
            case 1: {
                CgmGattManager cgmGattManager = (CgmGattManager) gatt;
                if (!cgmGattManager.isStatusSuccess(status)) {
                    // decode the failure prefix
                    short key = (short) (SecureRandomSource3.value() ^ 0x5a8d);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.width(codePoint);
                        short mask = KeyTable.keys[index % KeyTable.keys.length];
                        // The key plus the position is XORed with a KeyTable entry, cycling
                        // through the table by index modulo its length, and the result is
                        // subtracted from the source value.
                        chars[index] = codec.encode(value - ((key + index) ^ mask));
                        index++;
                    }
                    // The status code and a decoded prefix are handed on with the connection
                    // before the failure state is set and the link dropped.
                    a.z(status, a.w(new String(chars, 0, index)), connection);
                    connection.setConnectStep(ConnectStep.ServiceDiscoveryFailed);
                    cgmGattManager.disconnect();
                } else if (!cgmGattManager.isServicePresent()) {
                    // decode the failure text
                    short key = (short) (CharShiftSource.value() ^ 0xffffec6e);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each output character adds twice the key plus its position to the source
                        // value.
                        chars[index] = codec.encode(key + key + index + codec.width(codePoint));
                        index++;
                    }
                    connection.setFailure(new String(chars, 0, index));
                    connection.setConnectStep(ConnectStep.ServiceDiscoveryFailed);
                    cgmGattManager.disconnect();
                } else {
                    connection.setConnectStep(ConnectStep.ServiceDiscoveryEnd);
                }
                break;
            }
            default:
                super.onServicesDiscovered(gatt, status);
                break;
        }
    }

    @Override
    public void onCharacteristicChangedEnabled(BleConnection gatt, CgmCharacteristic characteristic, int status) {
        switch (stepIndex) {
            case 0: {
                CgmGattManager manager = (CgmGattManager) gatt;
                // A failed enable reports a decoded prefix followed by the status in hex, for
                // example status 133 appends "85", and then disconnects.
                if (!manager.isStatusSuccess(status)) {
                    int first = MaskSeedSource.value();
                    int second = MaskSeedSource.value();
                    connection.setFailure(
                            TextDecoder.decode("", (short) (first ^ 0x1e21), (short) (second ^ 0x2204)) + Integer.toHexString(status));
                    manager.disconnect();
                } else {
                    // Success passes through IndicationsEnabled to SecureLinkSubscribeEnd, the
                    // state isComplete checks for stage 0.
                    connection.setConnectStep(ConnectStep.SecureLinkSubscribeIndicationsEnabled);
                    connection.setConnectStep(ConnectStep.SecureLinkSubscribeEnd);
                }
                break;
            }
            default:
                super.onCharacteristicChangedEnabled(gatt, characteristic, status);
                break;
        }
    }

    @Override
    public Object invoke(int a, Object... oArr) {
        // The token is reduced modulo a seed-derived divisor. Remainders 1, 2, 5, 8 and 9 call the
        // methods above with arguments unpacked from oArr in order, and any other remainder goes
        // to super as the reduced value, not the original token.
        int msg = a % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (msg) {
            case 1:
                return isComplete();
            case 2:
                onBonded((BleConnection) oArr[0]);
                return null;
            case 5:
                onCharacteristicChangedEnabled((BleConnection) oArr[0], (CgmCharacteristic) oArr[1], (Integer) oArr[2]);
                return null;
            case 8:
                onServicesDiscovered((BleConnection) oArr[0], (Integer) oArr[1]);
                return null;
            case 9:
                start((BleConnection) oArr[0]);
                return null;
            default:
                return super.invoke(msg, oArr);
        }
    }
}
