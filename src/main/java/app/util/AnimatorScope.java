package app.util;

/**
 * Marks the constructor of the runnables that only a view's property animator creates.
 */
public final class AnimatorScope {

    private AnimatorScope() {
    }
}
