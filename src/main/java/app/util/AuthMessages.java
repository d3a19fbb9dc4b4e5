package app.util;

/**
 * The messages of the transmitter's authentication control point: the app's challenge (keyed
 * with the transmitter id or with the app's own key), the hash that answers the transmitter's
 * challenge and the keep-alive request, and the recognition of the transmitter's replies.
 */
public final class AuthMessages {

    public static final byte OPCODE_CHALLENGE = 0x01;
    public static final byte OPCODE_REPLY_TO_CHALLENGE = 0x03;
    public static final byte OPCODE_HASH = 0x04;
    public static final byte OPCODE_AUTHENTICATION_STATUS = 0x05;
    public static final byte OPCODE_KEEP_CONNECTION_ALIVE = 0x06;

    // Which key the transmitter is to answer the challenge with
    public static final byte KEY_TRANSMITTER_ID = 0x02;
    public static final byte KEY_APP = 0x03;

    public static final int CHALLENGE_LENGTH = 8;
    public static final int REPLY_TO_CHALLENGE_LENGTH = 1 + 2 * CHALLENGE_LENGTH;
    public static final int AUTHENTICATION_STATUS_LENGTH = 3;
    public static final int GENERIC_RESPONSE_LENGTH = 2;

    private AuthMessages() {
    }

    public static byte[] createChallengeFromDisplayUsingTxId(byte[] challenge) {
        return createChallenge(challenge, KEY_TRANSMITTER_ID);
    }

    public static byte[] createChallengeFromDisplayUsingAppKey(byte[] challenge) {
        return createChallenge(challenge, KEY_APP);
    }

    private static byte[] createChallenge(byte[] challenge, byte key) {
        byte[] message = new byte[2 + CHALLENGE_LENGTH];
        message[0] = OPCODE_CHALLENGE;
        System.arraycopy(challenge, 0, message, 1, CHALLENGE_LENGTH);
        message[1 + CHALLENGE_LENGTH] = key;
        return message;
    }

    public static byte[] createHashFromDisplay(byte[] hash) {
        byte[] message = new byte[1 + CHALLENGE_LENGTH];
        message[0] = OPCODE_HASH;
        System.arraycopy(hash, 0, message, 1, CHALLENGE_LENGTH);
        return message;
    }

    // Asks the transmitter to keep the link up for the given number of seconds (while bonding)
    public static byte[] createKeepConnectionAliveRequest(int seconds) {
        return new byte[] {OPCODE_KEEP_CONNECTION_ALIVE, (byte) seconds};
    }

    public static boolean isReplyToChallenge(byte[] message) {
        return message != null && message.length == REPLY_TO_CHALLENGE_LENGTH && message[0] == OPCODE_REPLY_TO_CHALLENGE;
    }

    public static boolean isAuthenticationStatus(byte[] message) {
        return message != null && message.length == AUTHENTICATION_STATUS_LENGTH && message[0] == OPCODE_AUTHENTICATION_STATUS;
    }

    // The transmitter's plain answer to a request: the request's opcode and a status
    public static boolean isGenericResponse(byte[] message) {
        return message != null && message.length == GENERIC_RESPONSE_LENGTH;
    }
}
