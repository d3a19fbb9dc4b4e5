package app.util;

import android.os.Bundle;

/**
 * A view that exposes virtual views to accessibility services: the node of each, the actions
 * performed on them, and which of them has accessibility and keyboard focus (Integer.MIN_VALUE
 * for none).
 */
public abstract class ViewHost {

    public int mAccessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
    public int mKeyboardFocusedVirtualViewId = Integer.MIN_VALUE;

    public abstract NodeInfoWrapper obtainAccessibilityNodeInfo(int virtualViewId);

    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);
}
