package app.util;

/**
 * Posted when an autofocus run ends: asks for the next run after the focus interval.
 */
public final class PostedCallback implements Runnable {

    private static final long AUTO_FOCUS_INTERVAL_MS = 2000L;

    public final FocusCallback callback;

    public PostedCallback(FocusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        HandlerOwner owner = callback.owner;
        HandlerOwner.access$400(owner).sendEmptyMessageDelayed(owner.getMessageId(), AUTO_FOCUS_INTERVAL_MS);
    }
}
