package app.util;

/**
 * Told when a fragment's exit animation is over, so that it can finish the fragment's removal.
 */
interface CompletingAnimationHolder extends ConfigMarker {
    void cancel(CancelSignal fragment, NotificationCallback signal);
}
