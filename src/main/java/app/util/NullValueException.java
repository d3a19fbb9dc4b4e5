/*
 * NullPointerException subclass, built with or without a detail message.
 */
package app.util;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
