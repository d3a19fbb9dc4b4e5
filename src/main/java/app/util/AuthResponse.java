package app.util;

/**
 * A short reply of the transmitter's authentication control point: its opcode, a status (1 for
 * success, or authenticated).
 */
public class AuthResponse {

    public final byte opcode;
    public final byte status;

    public AuthResponse(byte[] message) {
        if (message == null || message.length < AuthMessages.GENERIC_RESPONSE_LENGTH) {
            throw new IllegalArgumentException("Response too short");
        }
        opcode = message[0];
        status = message[1];
    }

    public boolean isSuccess() {
        return status == 1;
    }

    public boolean isAuthenticationSuccessful() {
        return opcode == AuthMessages.OPCODE_AUTHENTICATION_STATUS && status == 1;
    }
}
