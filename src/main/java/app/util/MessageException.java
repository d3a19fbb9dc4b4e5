package app.util;

/**
 * Checked exception whose constructors are protected, so only subclasses and code in this package
 * can create it.
 */
public class MessageException extends Exception {
    protected MessageException() {
        super();
    }

    protected MessageException(String message) {
        super(message);
    }
}
