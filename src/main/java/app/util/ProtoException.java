/*
 * A MessageException subtype created with or without a message.
 */
package app.util;

public class ProtoException extends MessageException {
    public ProtoException() {
    }

    public ProtoException(String desc) {
        super(desc);
    }
}
