package app.util;

import android.os.Bundle;

import java.util.List;

/** Provides the accessibility nodes of the virtual views inside a view. */
public interface NodeSource {
    NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId);

    List<NodeInfoWrapper> findAccessibilityNodeInfosByText(String text, int virtualViewId);

    boolean performAction(int virtualViewId, int action, Bundle arguments);
}
