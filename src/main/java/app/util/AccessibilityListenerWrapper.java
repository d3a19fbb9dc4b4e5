/*
 * Adapts an AccessibilityStateListener to the platform
 * AccessibilityManager.AccessibilityStateChangeListener, passing state changes on and taking
 * equality and hash from the wrapped listener. Each public method packs its arguments into an
 * array and calls handle with a fixed code. handle reduces that code modulo a value mixed from
 * SeedCipherState.next() and switches on the remainder, so the branch that runs depends on that
 * shared state.
 */
package app.util;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityListenerWrapper
    implements AccessibilityManager.AccessibilityStateChangeListener {
  public AccessibilityStateListener listener;

  public AccessibilityListenerWrapper(AccessibilityStateListener listener) {
    this.listener = listener;
  }

  private Object handle(int code, Object[] args) {
    Object ret = null;
    int index = code % (0xc90034ea ^ SeedCipherState.next());
    switch (index) {
      case 993 /* == */: {
        Object other = (Object) args[0];
        boolean eq;
        if (this == other) eq = true;
        else if (!(other instanceof AccessibilityListenerWrapper)) eq = false;
        else {
          AccessibilityListenerWrapper that = (AccessibilityListenerWrapper) other;

          // Equality goes to the wrapped listener, as the hashCode branch does, so two wrappers
          // around one listener compare equal and hash alike.
          eq = listener.equals(that.listener);
        }
        ret = eq;
        break;
      }
      case 2223 /* hashCode */:
        ret = listener.hashCode();
        break;
      case 2713 /* onAccessibilityStateChanged */: {
        boolean isEnabled = (boolean) args[0];
        listener.onAccessibilityStateChanged(isEnabled);
        break;
      }
    }
    return ret;
  }

  @Override
  public boolean equals(Object other) {
    return (boolean) handle(155012, new Object[] {other});
  }

  @Override
  public int hashCode() {
    return (int) handle(458969, new Object[] {});
  }

  @Override
  public void onAccessibilityStateChanged(boolean enabled) {
    handle(416971, new Object[] {enabled});
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
