/*
 * Gives a view the platform's default accessibility handling by passing each call, with its
 * arguments, to one platform delegate and returning that delegate's answer.
 */
package app.util;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * A view's accessibility delegate: each call does what the platform does for the view unless a
 * subclass adds to it.
 */
public class AccessibilityDelegateCompat {

    /**
     * Static, so every instance and every host view goes through this same platform delegate.
     */
    private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public AccessibilityDelegateCompat() {
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT_DELEGATE.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // The platform delegate works on the platform node object, so the wrapper is unwrapped
        // before the call.
        DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(host, info.unwrap());
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        // The platform's answer decides whether the child's event is sent on.
        return DEFAULT_DELEGATE.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return DEFAULT_DELEGATE.performAccessibilityAction(host, action, args);
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
