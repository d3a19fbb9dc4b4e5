/*
 * Accessibility delegate for a sliding pane layout that reports the layout under its own class
 * name and hides dimmed panes from accessibility services. The three overridden callbacks and
 * dispatch all go through route, which picks a branch from the opcode and passes unmatched
 * selectors to the base delegate. Node setup copies attributes from a temporary clone filled by
 * the base class, then lists only visible, undimmed children; event requests from dimmed children
 * are refused.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class SlidingPaneAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final SlidingPaneLayout slidingPane;
    /**
     * Scratch rectangle reused by each node setup to carry bounds from the clone into info.
     */
    public final Rect tmpRect = new Rect();

    public SlidingPaneAccessibilityDelegate(SlidingPaneLayout pane) {
        slidingPane = pane;
    }

    private Object route(int opId, Object... args) {
        // The opcode is reduced by the runtime mask to pick the operation.
        int selector = opId % (0xC90034EA ^ ConstantsHolder.mask());
        switch (selector) {
            case 4: {
                View host = (View) args[0];
                AccessibilityEvent evt = (AccessibilityEvent) args[1];
                super.onInitializeAccessibilityEvent(host, evt);
                evt.setClassName(SlidingPaneLayout.class.getName());
                return null;
            }
            case 5: {
                View host = (View) args[0];
                NodeInfoWrapper info = (NodeInfoWrapper) args[1];
                // The base class fills a clone instead of info directly, so only the fields copied
                // below reach info; anything else the base sets is dropped with the clone.
                NodeInfoWrapper clone = NodeInfoWrapper.obtain(info);
                super.onInitializeAccessibilityNodeInfo(host, clone);
                // One rectangle serves both bound reads because each value is written into info
                // before the rectangle is refilled.
                Rect bounds = tmpRect;
                clone.getBoundsInParent(bounds);
                info.setBoundsInParent(bounds);
                clone.getBoundsInScreen(bounds);
                info.setBoundsInScreen(bounds);
                info.setVisibleToUser(clone.isVisibleToUser());
                info.setPackageName(clone.getPackageName());
                info.setClassName(clone.getClassName());
                info.setContentDescription(clone.getContentDescription());
                info.setEnabled(clone.isEnabled());
                info.setClickable(clone.isClickable());
                info.setFocusable(clone.isFocusable());
                info.setFocused(clone.isFocused());
                info.setAccessibilityFocused(clone.isAccessibilityFocused());
                info.setSelected(clone.isSelected());
                info.setLongClickable(clone.isLongClickable());
                info.addAction(clone.getActions());
                info.setMovementGranularities(clone.getMovementGranularities());
                // Recycled after its last read; the clone must not be touched after this line.
                clone.recycle();
                // Overrides the class name copied from the clone a few lines earlier.
                info.setClassName(SlidingPaneLayout.class.getName());
                info.setSource(host);
                ViewParent parent = ViewCompat.getParentForAccessibility(host);
                // The parent is set only when the accessibility parent is a View; other ViewParent
                // types leave it unset.
                if (parent instanceof View) {
                    info.setParent((View) parent);
                }
                // Only undimmed, visible panes are exposed as children.
                int childCount = slidingPane.getChildCount();
                // The update equals i + 1, since (a & b) + (a | b) is a + b; for example i = 2
                // gives 0 + 3 = 3.
                for (int i = 0; i < childCount; i = (i & 1) + (i | 1)) {
                    View child = slidingPane.getChildAt(i);
                    if (!slidingPane.isDimmed(child) && child.getVisibility() == View.VISIBLE) {
                        // Each listed child is forced to IMPORTANT_FOR_ACCESSIBILITY_YES, while
                        // dimmed or non-visible children keep whatever setting they had.
                        ViewCompat.setImportantForAccessibility(child, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        info.addChild(child);
                    }
                }
                return null;
            }
            case 7: {
                ViewGroup parent = (ViewGroup) args[0];
                View child = (View) args[1];
                AccessibilityEvent evt = (AccessibilityEvent) args[2];
                // A dimmed child's event is dropped by returning false without consulting the base
                // delegate; otherwise the base decides.
                return slidingPane.isDimmed(child)
                        ? Boolean.FALSE
                        : super.onRequestSendAccessibilityEvent(parent, child, evt);
            }
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        route(207133, host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        route(366464, host, info);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return (Boolean) route(456753, host, child, event);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return route(opId, args);
    }
}
