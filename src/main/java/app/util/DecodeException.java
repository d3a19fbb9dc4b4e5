package app.util;

/**
 * Thrown by an operation that is not implemented.
 */
public class DecodeException extends Error {

    public DecodeException(String message) {
        super(message);
    }

    // The form with defaults: bit 0 of the mask leaves the message out.
    public DecodeException(String message, int mask, Object marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
