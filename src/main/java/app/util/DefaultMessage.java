package app.util;

/**
 * A protocol message as a message-or-builder interface names its default instance.
 */
public interface DefaultMessage extends DefaultInstance {
}
