package app.util;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** An accessibility node info of the platform, handed about with the compat accessors. */
public class NodeInfoWrapper extends AccessibilityNodeInfoCompat {
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        super(info);
    }

    public static NodeInfoWrapper obtain(AccessibilityNodeInfo info) {
        return info == null ? null : new NodeInfoWrapper(info);
    }

    public static NodeInfoWrapper obtain(NodeInfoWrapper info) {
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(info.unwrap()));
    }
}
