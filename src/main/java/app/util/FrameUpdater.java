package app.util;

import android.view.Choreographer;

/**
 * Resumes a waiting continuation with the time of the next frame the main thread's choreographer
 * draws.
 */
public final class FrameUpdater {

    private static volatile Choreographer choreographer;

    private FrameUpdater() {
    }

    // Called on the main thread with the frame time; the continuation resumes there.
    public static void update(ContinuationHost cont, long frameTimeNanos) {
        cont.resumeUndispatched(null, frameTimeNanos);
    }

    // Must run on the main thread, whose choreographer is kept for later frames.
    public static void access$updateChoreographerAndPostFrameCallback(ContinuationHost cont) {
        Choreographer current = choreographer;
        if (current == null) {
            current = Choreographer.getInstance();
            choreographer = current;
        }
        current.postFrameCallback(new FrameCallbackHandler(cont));
    }
}
