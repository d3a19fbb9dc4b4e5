/*
 * Callback for animation update events, plus a generic dispatch entry point selected by an
 * integer.
 */
package app.util;

public interface AnimationUpdateListener2 {
    void onAnimationUpdate(AnimationEvent animation);
    Object dispatch(int flag, Object... args);
}
