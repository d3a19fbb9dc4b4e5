package app.util;

/**
 * Something that can be cancelled, such as a registered callback.
 */
public interface Cancellable {
    void cancel();
}
