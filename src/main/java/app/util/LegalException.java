package app.util;

/**
 * Thrown when the legal agreements server cannot be reached or answers with a failure.
 */
public class LegalException extends RuntimeException {

    public LegalException() {
    }
}
