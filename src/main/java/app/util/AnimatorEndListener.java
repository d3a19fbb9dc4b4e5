/*
 * Detaches itself from an AnimatedView's animator when an animation ends. It clears the view's
 * stored end action. On a cancelled run it also resets progress, stops the running animator and
 * hands that animator to the end action.
 */
package app.util;

import android.animation.Animator;

public class AnimatorEndListener extends AnimatorListenerBase
{
  public AnimatorEndListener(AnimatedView view)
  {
    super();
    animatedView = view;
  }

  @Override
  public void onAnimationEnd(Animator animator)
  {
    handleEnd(451437, animator);
  }
  private Object handleEnd(final int code, final Object... args)
  {
    int reduced = code % (0xc90034ea ^ SeedCipherState.getKey());
    switch (reduced)
    {
      case 0x2:
        // Removing this listener first means it fires once per attachment and is not invoked again
        // by later runs of the same animator.
        AnimatedView.getAnimator(animatedView).removeListener(this);
        // The action is read before the field is cleared, so it can run at most once and a new
        // action can be set during the callback.
        AnimationEndAction endAction = AnimatedView.getEndAction(animatedView);
        AnimatedView.setEndAction(animatedView, null);
        // Only a cancelled run resets progress to zero and stops the animator; a normal end just
        // detaches and drops the action.
        if (isCanceled())
        {
          AnimatedView.setProgress(animatedView, ((float) (0.0)));
          AnimatedView.getRunningAnimator(animatedView).stop();
          if (endAction != null)
          {
            endAction.onEnd(AnimatedView.getRunningAnimator(animatedView));
          }
        }
        return null;
      default:
        return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object dispatch(final int code, final Object... args)
  {
    return handleEnd(code, args);
  }


  public final AnimatedView animatedView;
}
