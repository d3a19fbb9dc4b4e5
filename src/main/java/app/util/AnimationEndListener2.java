/*
 * Receives animation lifecycle callbacks and, for one operation, schedules a
 * ContainerRemovalRunnable on the stored container. Each of the three callbacks hands its
 * Animation to dispatchAnimation under its own operation code. The case that acts posts a runnable
 * built from this listener, so that work runs later from the container's queue rather than inside
 * the animation callback.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class AnimationEndListener2
  implements Animation.AnimationListener
{
  public final CgmGraphViewHolder callback;
  public final ViewGroup container;
  public final View view;
  
  public AnimationEndListener2(AnimationOwner paramAnimationOwner, ViewGroup paramViewGroup, View paramView, CgmGraphViewHolder paramCgmGraphViewHolder)
  {
    this.container = paramViewGroup;
    this.view = paramView;
    this.callback = paramCgmGraphViewHolder;
  }
  
  private Object dispatchAnimation(int paramInt, Object... paramVarArgs)
  {
    // The operation code is reduced modulo a value computed at run time from SeedCipherState
    // before matching. Any remainder without a case returns null and does nothing.
    switch (paramInt % (0xC90034EA ^ SeedCipherState.loadIntValue()))
    {
    default: 
      return null;
    case 2763: 
    {
      Animation localAnimation = (Animation)paramVarArgs[0];
      this.container.post(new ContainerRemovalRunnable(this));
      return null;
    }
    case 2768: 
    {
      Animation localAnimation = (Animation)paramVarArgs[0];
      return null;
    }
    case 2774: 
    {
      Animation localAnimation = (Animation)paramVarArgs[0];
      return null;
    }
    }
  }
  
  @Override
  public void onAnimationEnd(Animation paramAnimation)
  {
    dispatchAnimation(87739, new Object[] { paramAnimation });
  }
  
  @Override
  public void onAnimationRepeat(Animation paramAnimation)
  {
    dispatchAnimation(231141, new Object[] { paramAnimation });
  }
  
  @Override
  public void onAnimationStart(Animation paramAnimation)
  {
    dispatchAnimation(2774, new Object[] { paramAnimation });
  }
  
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchAnimation(paramInt, paramVarArgs);
  }
}
