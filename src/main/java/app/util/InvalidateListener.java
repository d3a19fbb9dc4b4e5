/*
 * Animation update listener that, on each update, invalidates the parent of the host's container
 * view so that the parent is redrawn. The callback and invoke both go through one integer-keyed
 * handle dispatcher.
 */
package app.util;

import android.view.View;

public class InvalidateListener implements AnimationUpdateListener {
  public final AnimationTarget host;

  InvalidateListener(AnimationTarget host) {
    this.host = host;
  }

  private Object handle(int arg, Object... param) {
    // The case is picked by arg modulo a divisor computed at runtime. Any value that matches no
    // case does nothing and returns null.
    switch (arg % (0xc90034ea ^ ConstantsHolder.value())) {
      case 2777: {
        View view = (View) param[0];
        View parent = (View) host.mContainerView.getParent();
        parent.invalidate();
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void onAnimationUpdate(View view) {
    handle(188662, view);
  }

  public Object invoke(int arg, Object... param) {
    return handle(arg, param);
  }
}
