/*
 * Runs a challenge/response handshake with a transmitter over the authentication control point
 * characteristic. start enables indications, and their confirmation in
 * onCharacteristicChangedEnabled sends a random 8-byte challenge; write acknowledgements and
 * indications are then passed to a CharacteristicChannel, which is built with a ChallengeHandler
 * holding this handler. handleChallengeResponse checks the transmitter's hash of that challenge
 * against a locally computed one, using the primary app key, the secondary app key, or a key built
 * from the transmitter id, and then sends back the hash of the transmitter's own challenge.
 * handleAuthenticationStatus ends the exchange on success. The challenge field is shared state: a
 * response is only checked against the challenge most recently written.
 */
package app.util;

import android.support.v4.media.a;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs the challenge/response authentication over the authentication control point.
 */
public final class AuthenticationHandler extends BaseCharacteristicCallback {
    /**
     * Channel bound to the authentication control point; each message sent first registers,
     * through expect, the write-ack step and the indicate step it awaits.
     */
    public final CharacteristicChannel stateMachine;
    public final AuthContext device;
    /**
     * Holds the most recent 8 random bytes sent; each new challenge replaces it, so a response is
     * checked only against the latest one.
     */
    public byte[] challenge = null;
    public final RandomSource random;

    public AuthenticationHandler(AuthContext device, RandomSource random) {
        this.device = device;
        this.random = random;
        // Passing this to the ChallengeHandler lets the channel's response handling reach back
        // into the handler's state.
        stateMachine =
                new CharacteristicChannel(CgmCharacteristic.AuthenticationControlPoint, device, new ChallengeHandler(this, null));
    }

    public static AuthContext authContext(AuthenticationHandler handler) {
        return handler.device;
    }

    /**
     * Checks the transmitter's answer to our challenge and, when it matches, answers the transmitter's challenge.
     */
    public static void handleChallengeResponse(final AuthenticationHandler handler, final BleConnection connection,
                                               final byte[] value) {
        ResponseData response = new ResponseData(value);
        // If either stored app key exists, the app keys are tried; only when both are null is the
        // transmitter-id key used, matching the message type chosen in challenge.
        if (handler.device.getAppAuthenticationPrimaryKey() != null ||
                handler.device.getAppAuthenticationSecondaryKey() != null) {
            // The primary key may be null when only a secondary is stored; verifyResponse then
            // returns false without encrypting, so the secondary is tried.
            String key = handler.device.getAppAuthenticationPrimaryKey();

            if (handler.verifyResponse(key, handler.challenge, response)) {
                handler.device.log(PairDecoder.decodeSingle("", (short) (ResultSeed.get() ^ 0xffffa41d)));
            } else {
                // fall back to the secondary key; the stored keys are cleared and a matching one becomes the primary
                key = handler.device.getAppAuthenticationSecondaryKey();
                handler.device.setAppAuthenticationPrimaryKey(null);
                handler.device.setAppAuthenticationSecondaryKey(null);
                if (handler.verifyResponse(key, handler.challenge, response)) {
                    // A secondary key that matches becomes the only stored key, as primary, so the
                    // next session matches on the first try; the old primary is gone.
                    handler.device.setAppAuthenticationPrimaryKey(key);
                    short seed = (short) (KeySeed.get() ^ ~0x75e2);
                    short step = (short) (KeySeed.get() ^ 0xffffa3a0);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code point has (index * step ^ seed) subtracted; for example, index
                        // 2, step 3 and seed 1 give 6 ^ 1 = 7.
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (index * step ^ seed));
                        index++;
                    }
                    handler.device.log(new String(codePoints, 0, index));
                } else {
                    // Both keys failed and both stored keys are already cleared.
                    key = null;
                }
            }

            if (key == null) {
                handler.device.addWarning(MessageDecoder.decode("", (short) (KeySeed.get() ^ 0xffffc264)));
                // challenge again; without stored keys the transmitter id is used
                handler.challenge(connection);
            } else {
                // The key that matched our challenge is reused to hash the challenge carried in
                // the transmitter's response.
                handler.startVerification(connection, key, response.getChallenge());
            }
        } else {
            String fixedPart = KeyDecoder.decode("", (short) (ModeSeed.get() ^ 0x2f80));
            // The key is fixedPart, id, fixedPart, id; with fixedPart "x" and id "ABC" it is
            // "xABCxABC". Its US-ASCII bytes become the cipher key, and a length the cipher
            // rejects counts as a mismatch in verifyResponse.
            final String key = fixedPart
                    + handler.device.getTransmitterId() + fixedPart + handler.device.getTransmitterId();

            if (handler.verifyResponse(key, handler.challenge, response)) {
                handler.device.log(StringDecoder.decodeMasked("", (short) (HashSeed.get() ^ 0xffffed8e)));
                handler.startVerification(connection, key, response.getChallenge());
            } else {
                // With the transmitter-id key there is no further key to try, so a mismatch ends
                // the connection.
                handler.device.addWarning(StringDecoder.decodeShifted("", (short) (WarningSeed.get() ^ ~0x352b)));
                ((CgmGattManager) connection).disconnect();
            }
        }
    }

    /**
     * Ends the authentication when the transmitter reports success, else fails and aborts the connection.
     */
    public static void handleAuthenticationStatus(final AuthenticationHandler handler, final BleConnection connection,
                                                  final byte[] value) {
        AuthResponse response = new AuthResponse(value);
        // AuthenticationEnd is the step isComplete checks, so success here completes this handler.
        if (response.isAuthenticationSuccessful()) {
            handler.device.setConnectStep(ConnectStep.AuthenticationEnd);
        } else {
            short seed = (short) (HashSeed.get() ^ 0xffff99e0);
            short step = (short) (HashSeed.get() ^ ~0x4251);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Here the shift ((index * step) ^ seed) is added to each decoded code point
                // rather than subtracted.
                codePoints[index] = codec.encode(((index * step) ^ seed) + codec.decode(codePoint));
                index++;
            }
            // The failure text is followed by the raw status bytes in hex before the connection is
            // dropped.
            handler.device.setFailure(new String(codePoints, 0, index) + HexStrings.toHexWithLength(value));
            ((CgmGattManager) connection).disconnect();
        }
    }

    /**
     * Encrypts the challenge with the key and compares the result to the response hash using
     * Arrays.equals. A null key returns false without encrypting. On a mismatch it records a
     * failure holding both hashes in hex, so a failed primary key leaves a failure recorded even
     * if the secondary then matches. A GeneralSecurityException from encrypt leaves the result
     * false.
     */
    private boolean verifyResponse(String key, byte[] challenge, ResponseData response) {
        boolean valid = false;
        if (key != null)
            try {
                final byte[] hash = encrypt(key.getBytes(StandardCharsets.US_ASCII), challenge);

                valid = Arrays.equals(hash, response.getHash());
                if (!valid) {
                    String expected = TextDecoder.decode("", (short) (HashSeed.get() ^ ~0x2f88),
                            (short) (HashSeed.get() ^ 0xffffc6de));
                    short seed = (short) (ResultSeed.get() ^ 0xffffe271);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // The subtracted amount is seed + seed + index; with seed 5 at index 3 it
                        // is 13.
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + seed + index));
                        index++;
                    }
                    device.setFailure(expected + HexStrings.toHexWithLength(hash) +
                            new String(codePoints, 0, index) + HexStrings.toHexWithLength(response.getHash()));
                }
            } catch (GeneralSecurityException e) {
                // a key that cannot be used counts as a mismatch
            }
        return valid;
    }

    @Override
    public boolean isComplete() {
        return device.getConnectStep() == ConnectStep.AuthenticationEnd;
    }

    @Override
    public void start(final BleConnection connection) {
        // AuthenticationStart is at once replaced by the indications step. The challenge is only
        // sent after onCharacteristicChangedEnabled confirms indications, so the reply can arrive
        // as an indication.
        device.setConnectStep(ConnectStep.AuthenticationStart);
        device.setConnectStep(ConnectStep.AuthenticationControlPointEnableIndications);
        ((CgmGattManager) connection).enableIndications(CgmCharacteristic.AuthenticationControlPoint);
    }

    @Override
    public void onCharacteristicWrite(final BleConnection connection, final CgmCharacteristic characteristic,
                                         final byte[] value, final int status) {
        CgmGattManager manager = (CgmGattManager) connection;
        // A failed write status aborts the whole exchange; the early return keeps the failed write
        // out of the channel.
        if (!manager.isStatusSuccess(status)) {
            short seed = (short) (DispatchSeed.get() ^ 0x456e);
            short step = (short) (DispatchSeed.get() ^ 0x6f63);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                short mask = StringDecoder.TABLE[index % StringDecoder.TABLE.length];
                // Besides the index-scaled shift, each code point is XOR-masked by a TABLE entry
                // chosen cyclically by index.
                codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * step + seed) ^ mask));
                index++;
            }
            a.z(status, a.w(new String(codePoints, 0, index)), device);
            manager.disconnect();
            return;
        }
        // A successful write acknowledgement advances the channel; notifications are then re-armed
        // through it.
        stateMachine.write(characteristic, value, status);
        stateMachine.enableNotifications(connection);
    }

    private void challenge(final BleConnection connection) {
        // A fresh 8-byte challenge fills exactly half of the 16-byte block that encrypt builds by
        // repeating its input.
        challenge = new byte[8];
        random.nextBytes(challenge);

        byte[] challengeMessage;
        if (device.getAppAuthenticationPrimaryKey() == null && device.getAppAuthenticationSecondaryKey() == null) {
            device.setConnectStep(ConnectStep.AuthenticationSendChallengeWithTxId);
            // The expected steps differ by message type, so the channel can tell replies to the
            // transmitter-id challenge from replies to the app-key challenge.
            stateMachine.expect(ConnectStep.AuthenticationSendChallengeWithTxIdWriteAck,
                    ConnectStep.AuthenticationSendChallengeWithTxIdIndicate);
            challengeMessage = AuthMessages.createChallengeFromDisplayUsingTxId(challenge);
        } else {
            device.setConnectStep(ConnectStep.AuthenticationSendChallengeWithAppKey);
            stateMachine.expect(ConnectStep.AuthenticationSendChallengeWithAppKeyWriteAck,
                    ConnectStep.AuthenticationSendChallengeWithAppKeyIndicate);
            challengeMessage = AuthMessages.createChallengeFromDisplayUsingAppKey(challenge);
        }

        ((CgmGattManager) connection).writeCharacteristicValue(CgmCharacteristic.AuthenticationControlPoint,
                challengeMessage);
    }

    /**
     * Hashes the transmitter's challenge with the key that matched and writes it back. If
     * encryption throws, the exchange cannot go on: a failure is recorded with the exception
     * message and the connection is dropped.
     */
    private void startVerification(final BleConnection connection, final String key, final byte[] challenge) {
        try {
            final byte[] hash = encrypt(key.getBytes(StandardCharsets.US_ASCII), challenge);
            final byte[] challengeMessage = AuthMessages.createHashFromDisplay(hash);
            device.setConnectStep(ConnectStep.AuthenticationSendHashFromDisplay);
            stateMachine.expect(ConnectStep.AuthenticationSendHashFromDisplayWriteAck,
                    ConnectStep.AuthenticationSendHashFromDisplayIndicate);

            ((CgmGattManager) connection).writeCharacteristicValue(CgmCharacteristic.AuthenticationControlPoint,
                    challengeMessage);
        } catch (GeneralSecurityException e) {
            device.setFailure(PairDecoder.decodePair("", (short) (DispatchSeed.get() ^ 0x1cc0),
                    (short) (DispatchSeed.get() ^ 0x1045)) + e.getMessage(), e);
            ((CgmGattManager)connection).disconnect();
        }
    }

    /**
     * Encrypts the input, repeated to fill a 16-byte block, with the supplied key.
     *
     * @param key   the key bytes
     * @param input the bytes to encrypt, written twice into the block
     * @return the first 8 bytes of the encrypted block
     */
    private byte[] encrypt(byte[] key, byte[] input)
            throws GeneralSecurityException {
        // The input is repeated to produce a 16 byte block.
        byte[] buffer = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).put(input).put(input).array();

        // The buffer above holds exactly 16 bytes: an input longer than 8 bytes makes the second
        // put throw BufferOverflowException, which is not a GeneralSecurityException, and a
        // shorter input leaves trailing zero bytes.
        short seed = (short) (AlgorithmSeed.get() ^ 0x30cb);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            short mask = StringDecoder.TABLE[index % StringDecoder.TABLE.length];
            codePoints[index] = codec.encode(codec.decode(codePoint) - ((seed + index) ^ mask));
            index++;
        }
        // The key algorithm name is built at run time from code points shifted by (seed + index)
        // XOR a cyclic TABLE mask.
        SecretKeySpec keySpec = new SecretKeySpec(key, new String(codePoints, 0, index));

        short modeSeed = (short) (ModeSeed.get() ^ 0x725c);
        int[] modeCodePoints = new int["".length()];
        CodePointReader modeReader = new CodePointReader("");
        int modeIndex = 0;
        while (modeReader.hasNext()) {
            int codePoint = modeReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // The cipher transformation name is built by adding 2 * modeSeed + modeIndex to each
            // code point.
            modeCodePoints[modeIndex] = codec.encode(modeSeed + modeSeed + modeIndex + codec.decode(codePoint));
            modeIndex++;
        }

        Cipher cipher = Cipher.getInstance(new String(modeCodePoints, 0, modeIndex));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        // Only the first 8 bytes of this output are returned, matching the 8-byte hash the
        // response is compared with.
        byte[] result = cipher.doFinal(buffer);

        // We only want the first 8 bytes of the result.
        return Arrays.copyOf(result,8);
    }

    @Override
    public void onCharacteristicChanged(final BleConnection connection, final CgmCharacteristic characteristic,
                                        final byte[] value) {
        // Indications go to the channel, which matches them against the steps registered by the
        // last expect call.
        stateMachine.processResponse(characteristic, value);
        stateMachine.enableNotifications(connection);
    }

    @Override
    public void onCharacteristicChangedEnabled(final BleConnection connection,
                                                   final CgmCharacteristic characteristic, final int status) {
        CgmGattManager manager = (CgmGattManager) connection;
        // If indications cannot be enabled, nothing can be received, so the connection is dropped
        // before any challenge is sent.
        if (!manager.isStatusSuccess(status)) {
            a.z(status, a.w(StringDecoder.decode("", (short) (DispatchSeed.get() ^ 0x1ae9))), device);
            manager.disconnect();
            return;
        }
        device.setConnectStep(ConnectStep.AuthenticationControlPointIndicationsEnabled);
        // This confirmation is what sends the first challenge after start; if both keys are
        // cleared later, handleChallengeResponse sends a new challenge itself.
        challenge(connection);
    }
}
