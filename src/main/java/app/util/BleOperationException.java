package app.util;

/**
 * A transmitter data stream that cannot be taken as it came (wrong stream, packet out of order).
 */
public class BleOperationException extends RuntimeException {

    public final transient Object source;

    public BleOperationException(Object source, String message) {
        super(message);
        this.source = source;
    }
}
