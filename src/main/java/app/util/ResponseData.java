package app.util;

import java.util.Arrays;

/**
 * The transmitter's reply to the app's challenge: the opcode, the hash with which the transmitter
 * answers the app's challenge, then the transmitter's own challenge for the app.
 */
public class ResponseData {

    private final byte[] hash;
    private final byte[] challenge;

    public ResponseData(byte[] message) {
        if (!AuthMessages.isReplyToChallenge(message)) {
            throw new IllegalArgumentException("Not a reply to challenge");
        }
        hash = Arrays.copyOfRange(message, 1, 1 + AuthMessages.CHALLENGE_LENGTH);
        challenge = Arrays.copyOfRange(message, 1 + AuthMessages.CHALLENGE_LENGTH, AuthMessages.REPLY_TO_CHALLENGE_LENGTH);
    }

    public byte[] getHash() {
        return hash;
    }

    public byte[] getChallenge() {
        return challenge;
    }
}
