/*
 * Forwards view calls to androidx's ViewCompat, wrapping insets results in this package's
 * WindowInsetsCompat. Two helpers have their own logic: one sets a default accessibility delegate
 * on a view that has none, and one reports a state change to accessibility services, through the
 * parent or as an event sent from the view.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;

/** View helpers (androidx's ViewCompat) that hand back this package's WindowInsetsCompat. */
public final class ViewCompat {

    private ViewCompat() {
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The result androidx returns is wrapped anew, so the caller gets this package's type.
        return new WindowInsetsCompat(androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets));
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(androidx.core.view.ViewCompat.dispatchApplyWindowInsets(view, insets));
    }

    public static ViewParent getParentForAccessibility(View view) {
        return androidx.core.view.ViewCompat.getParentForAccessibility(view);
    }

    public static void setImportantForAccessibility(View view, int mode) {
        androidx.core.view.ViewCompat.setImportantForAccessibility(view, mode);
    }

    public static String getTransitionName(View view) {
        return androidx.core.view.ViewCompat.getTransitionName(view);
    }

    public static void setTransitionName(View view, String name) {
        androidx.core.view.ViewCompat.setTransitionName(view, name);
    }

    public static void setClipBounds(View view, Rect clipBounds) {
        androidx.core.view.ViewCompat.setClipBounds(view, clipBounds);
    }

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }

    /** Gives the view an accessibility delegate if it has none, so its tag-held properties are reported. */
    public static void ensureAccessibilityDelegateCompat(View view) {
        // An existing delegate is kept; only a view without one gets a new
        // AccessibilityDelegateCompat.
        if (!androidx.core.view.ViewCompat.hasAccessibilityDelegate(view)) {
            androidx.core.view.ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat());
        }
    }

    /** Tells accessibility services that the view's state changed (when a service is on). */
    public static void notifyViewAccessibilityStateChangedIfNeeded(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With no manager or no enabled service, nothing is sent.
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        // A visible view with a parent lets the parent report the change for its subtree;
        // otherwise the view sends a window-content-changed event carrying changeType itself.
        if (view.getVisibility() == View.VISIBLE && parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
        } else {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        }
    }
}
