/*
 * Wraps a view that must also be a CollapsibleActionView in a FrameLayout, so it can sit in a
 * layout while collapse and expand callbacks are passed on to it. Each callback sends a fixed code
 * to dispatchView, which picks the action from the remainder of that code.
 */
package app.util;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public class ActionViewWrapper extends FrameLayout implements ActionViewCallback {
  /**
   * The wrapped view under its collapsible interface, used by the dispatcher cases.
   */
  public final CollapsibleActionView actionView;

  public ActionViewWrapper(View view) {
    super(view.getContext());
    // Precondition: the view must implement CollapsibleActionView, or this cast throws
    // ClassCastException before the view is added.
    this.actionView = (CollapsibleActionView) view;
    addView(view);
  }

  private Object dispatchView(int i, Object... objArr) {
    // The code is reduced modulo a divisor derived from SeedCipherState.constantSeed(); a
    // remainder that matches no case does nothing and returns null.
    switch (i % (0xc90034ea ^ SeedCipherState.constantSeed())) {
      case 2721:
        this.actionView.onActionViewCollapsed();
        return null;
      case 2722:
        this.actionView.onActionViewExpanded();
        return null;
      default:
        return null;
    }
  }

  @Override // ActionViewCallback
  public void onActionViewCollapsed() {
    dispatchView(2721, new Object[0]);
  }

  @Override // ActionViewCallback
  public void onActionViewExpanded() {
    dispatchView(93009, new Object[0]);
  }

  @Override // ActionViewCallback
  public Object dispatch(int i, Object... objArr) {
    return dispatchView(i, objArr);
  }
}
