package app.util;

import android.content.ClipData;

/**
 * Content handed to a view (pasted, dropped or committed by an input method): its clip.
 */
public final class ContentPayload {
    private final ClipData clip;

    public ContentPayload(ClipData clip) {
        this.clip = clip;
    }

    public ClipData getClip() {
        return clip;
    }
}
