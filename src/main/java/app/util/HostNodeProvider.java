/*
 * Answers accessibility node requests for a view host. It does this by building wrapped node info
 * for virtual view ids, finding the currently focused node, and forwarding actions. Every request
 * goes through one code-based router that reads the host's node data and focus fields.
 */
package app.util;

import android.os.Bundle;

public class HostNodeProvider extends NodeSource {
    /**
     * All node data and focus state are read from this host; the provider keeps none of its own.
     */
    public final ViewHost host;

    public HostNodeProvider(ViewHost viewHost) {
        this.host = viewHost;
    }

    @Override
    public NodeInfoWrapper createAccessibilityNodeInfo(int i) {
        return (NodeInfoWrapper) dispatch(185887, Integer.valueOf(i));
    }

    @Override
    public NodeInfoWrapper findFocus(int i) {
        return (NodeInfoWrapper) dispatch(265554, Integer.valueOf(i));
    }

    @Override
    public boolean performAction(int i, int i2, Bundle bundle) {
        return ((Boolean) dispatch(132781, Integer.valueOf(i), Integer.valueOf(i2), bundle)).booleanValue();
    }

    @Override
    public Object invokeOp(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Operation codes are reduced modulo a runtime key; unknown codes go to the superclass.
    private Object dispatch(int i, Object... objArr) {
        NodeInfoWrapper nodeInfoWrapper = null;
        int i2 = i % (0xc90034ea ^ ConstantsHolder.value());
        switch (i2) {
            case 2:
                // The host builds the node for the given virtual id and the result is wrapped
                // before it is returned.
                return NodeInfoWrapper.obtain(this.host.obtainAccessibilityNodeInfo(((Integer) objArr[0]).intValue()));
            case 4:
                // A focus type of 2 selects the accessibility-focused view; any other value
                // selects the keyboard-focused view.
                int virtualViewId = ((Integer) objArr[0]).intValue() == 2 ? this.host.mAccessibilityFocusedVirtualViewId : this.host.mKeyboardFocusedVirtualViewId;
                // Integer.MIN_VALUE means that no virtual view holds that focus, so null is
                // returned instead of a node.
                if (virtualViewId != Integer.MIN_VALUE) {
                    nodeInfoWrapper = NodeInfoWrapper.obtain(this.host.obtainAccessibilityNodeInfo(virtualViewId));
                }
                return nodeInfoWrapper;
            case 6:
                // The action is handled entirely by the host, and its boolean result is boxed to
                // pass back through the router.
                return Boolean.valueOf(this.host.performAction(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), (Bundle) objArr[2]));
            default:
                return super.invokeOp(i2, objArr);
        }
    }
}
