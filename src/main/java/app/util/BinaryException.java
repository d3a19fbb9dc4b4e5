/*
 * Unchecked exception for binary-data failures, built from a message, a cause, or both.
 */
package app.util;

public final class BinaryException extends RuntimeException {
    public BinaryException(String message) {
        super(message);
    }

    public BinaryException(Throwable cause) {
        super(cause);
    }

    public BinaryException(String message, Throwable cause) {
        super(message, cause);
    }
}
