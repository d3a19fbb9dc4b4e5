/*
 * Reacts to the end of a popup's animation by hiding and dismissing the popup, then detaching and
 * dropping the animator. When no PopupWindow exists, insets are requested on the popup view's
 * parent instead. In both cases insets are then requested on the anchor view last. Other call
 * codes go to the superclass dispatch.
 */
package app.util;

import android.view.View;
import android.widget.PopupWindow;

public class PopupDismissListener extends AnimatorListenerStub {
  public final PopupController controller;

  public PopupDismissListener(PopupController controller) {
    this.controller = controller;
  }

  private Object handle(int x, Object... args) {
    final int code = x % (0xc90034ea ^ SeedCipherState.length());
    switch (code) {
      case 2762: {
        final View animation = (View) args[0];
        this.controller.state.popupView.setVisibility(View.GONE);
        PopupState state = this.controller.state;
        PopupWindow window = state.window;
        if (window != null) {
          window.dismiss();
        } else if (state.popupView.getParent() instanceof View) {
          WindowInsetsHelper.requestInsets((View) this.controller.state.popupView.getParent());
        }
        this.controller.state.popupView.killMode();
        // The listener is removed before the animator reference is cleared, so this object is no
        // longer attached to that animator.
        this.controller.state.animator.setListener(null);
        PopupState state_ = this.controller.state;
        state_.animator = null;
        WindowInsetsHelper.requestInsets(state_.anchorView);
        return null;
      }
      default:
        return super.dispatch(code, args);
    }
  }

  @Override
  public void onAnimationEnd(final View animation) {
    handle(443575, animation);
  }

  @Override
  public Object dispatch(final int x, final Object... args) {
    return handle(x, args);
  }
}
