/*
 * A final subclass of MessageBase that cannot be instantiated, because its only constructor is
 * private.
 */
package app.util;

@SuppressWarnings("all")
public final class MessageDefaults extends MessageBase {
    private MessageDefaults() {}
}
