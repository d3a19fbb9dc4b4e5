/*
 * Declares callbacks for an animation's start, end, repeat and cancel, each given an
 * AnimationInfo, plus a generic call taking an id and arguments.
 */
package app.util;

public interface AnimationCallbacks {
    void onAnimationStart(AnimationInfo info);

    void onAnimationEnd(AnimationInfo info);

    void onAnimationRepeat(AnimationInfo info);

    void onAnimationCancel(AnimationInfo info);

    Object dispatchCall(int id, Object... args);
}
