package app.util;

/**
 * Holds the fragment whose view an {@link AttachStateListener2} waits on, and brings it to its
 * expected state once the view is attached.
 */
public interface SignalSource {

    CancelSignal getSignal();

    void clearSignal();
}
