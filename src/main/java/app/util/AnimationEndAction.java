package app.util;

/**
 * Told when a progress animation came to its progressive stop.
 */
public interface AnimationEndAction {

    void onEnd(ProgressAnimation animation);
}
