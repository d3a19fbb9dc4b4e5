package app.util;

import android.view.View;

/**
 * A chart event about to run: the views linked to it, how long they fade, and who hears that it
 * ended.
 */
public class ExecuteEvent {

    private final View[] linkedViews;
    private final long fadeDuration;
    private final Runnable endListener;

    public ExecuteEvent(View[] linkedViews, long fadeDuration, Runnable endListener) {
        this.linkedViews = linkedViews;
        this.fadeDuration = fadeDuration;
        this.endListener = endListener;
    }

    public View[] getLinkedViews() {
        return linkedViews;
    }

    public long getFadeDuration() {
        return fadeDuration;
    }

    public void notifyEndListener() {
        if (endListener != null) {
            endListener.run();
        }
    }
}
