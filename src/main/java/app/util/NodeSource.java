package app.util;

import android.os.Bundle;

import java.util.List;

/**
 * Provides the accessibility nodes of the virtual views inside a view. This base provides none
 * and performs no action; subclasses answer for their views.
 */
public class NodeSource {
    public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public List<NodeInfoWrapper> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public Object invokeOp(int code, Object... args) {
        return null;
    }
}
