package app.util;

/**
 * Marks the constructor of the animation handler that only the animation callbacks create.
 */
public final class AnimationHandlerToken {

    private AnimationHandlerToken() {
    }
}
