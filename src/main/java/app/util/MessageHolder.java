/*
 * Only the public constructor is reachable from outside, and it takes an AccessTag without storing
 * it.
 */
package app.util;

public final class MessageHolder {
    private MessageHolder() {
    }

    public MessageHolder(AccessTag tag) {
        this();
    }
}
