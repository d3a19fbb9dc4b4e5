package app.util;

/**
 * Told when a fragment is attached to its fragment manager.
 */
public interface AttachCallback {

    void onAttachFragment(CancellationManager manager, CancelSignal fragment);

    Object dispatch(int code, Object... args);
}
