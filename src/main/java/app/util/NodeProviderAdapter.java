/*
 * Adapts a NodeSource to Android's AccessibilityNodeProvider. Each of the three overridden methods
 * passes a fixed id and its arguments to dispatchPrivate. dispatchPrivate calls the matching
 * NodeSource method and unwraps NodeInfoWrapper results into platform AccessibilityNodeInfo
 * objects. Which case runs depends on the id modulo a value derived from SeedConstants, and the
 * public dispatch exposes the same switch by code.
 */
package app.util;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {

    public final NodeSource source;

    /**
     * Package-private, so only classes in app.util can create the adapter.
     */
    NodeProviderAdapter(NodeSource source) {
        this.source = source;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return (AccessibilityNodeInfo) dispatchPrivate(366461, virtualViewId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return (List<AccessibilityNodeInfo>) dispatchPrivate(446127, text, virtualViewId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return (boolean)dispatchPrivate(525793, virtualViewId, action, arguments);
    }

    //region Private methods
    private Object dispatchPrivate(int __id, Object... args)
    {
        Object retVal = null;
        // There is no default branch, so an id whose remainder matches no case returns null, and
        // the boolean unboxing in performAction then throws NullPointerException.
        switch (__id % (SeedConstants.getSeed() ^ 0xC90034EA))
        {
            // createAccessibilityNodeInfo
            case 2:
            {
                int virtualViewId = (int)args[0];
                NodeInfoWrapper node = source.createAccessibilityNodeInfo(virtualViewId);
                // A null node from the source is returned as null rather than unwrapped.
                if (node != null) {
                    retVal = node.unwrap();
                }
                break;
            }

            // findAccessibilityNodeInfosByText
            case 3:
            {
                String text = (String)args[0];
                int virtualViewId = (int)args[1];

                List<NodeInfoWrapper> infoWrappers = source.findAccessibilityNodeInfosByText(text, virtualViewId);
                // A null list from the source yields null. Otherwise the result is a new list with
                // each wrapper unwrapped in the same order, so two wrappers give a two-element
                // list.
                if (infoWrappers != null) {
                    List<AccessibilityNodeInfo> nodeInfos = new ArrayList<>();
                    for (int i = 0, count = infoWrappers.size(); i < count; i++) {
                        nodeInfos.add(infoWrappers.get(i).unwrap());
                    }
                    retVal = nodeInfos;
                }
                break;
            }

            // performAction
            case 4:
            {
                int virtualViewId = (int)args[0];
                int action = (int)args[1];
                Bundle arguments = (Bundle)args[2];
                // The source's result is returned boxed, and performAction casts it back to
                // boolean.
                retVal = source.performAction(virtualViewId, action, arguments);
                break;
            }
        }
        return retVal;
    }
    //endregion

    //region Dispatch
    public Object dispatch(int code, Object... args) { return dispatchPrivate(code, args); }
    //endregion
}
