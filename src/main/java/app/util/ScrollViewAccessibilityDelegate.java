/*
 * Presents a NestedScrollView to accessibility services as a standard ScrollView and performs
 * page-sized scroll actions for them. Each of the three overrides boxes its arguments and routes
 * through dispatchAccessibility, which picks a case from the opcode's remainder against a
 * mask-derived modulus; remainders it does not handle go to the base class's dispatch. Each case
 * casts the view to NestedScrollView, so the delegate must be attached only to one.
 */
package app.util;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public class ScrollViewAccessibilityDelegate extends ScrollAccessibilityBase {

    @Override
	public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        dispatchAccessibility(377085, view, event);
    }

    @Override
	public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        dispatchAccessibility(111536, view, nodeInfo);
    }

    @Override
	public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return (Boolean) dispatchAccessibility(201826, view, action, arguments);
    }

    // Every entry point routes through here; the remainder of the opcode selects the branch.
    private Object dispatchAccessibility(int i, Object... vArgs) {
        // The modulus is a constant XORed with SeedCipherState's key mask, so which case an opcode
        // reaches is set by that mask at run time.
        int opcode = i % (0xc90034ea ^ SeedCipherState.getKeyMask());
        switch (opcode) {
            case 4: {
                View view = (View) vArgs[0];
                AccessibilityEvent event = (AccessibilityEvent) vArgs[1];

                // The base class fills the event first; the lines below then overwrite its class
                // name and scroll fields.
                super.onInitializeAccessibilityEvent(view, event);
                NestedScrollView scrollView = (NestedScrollView) view;

                event.setClassName(ScrollView.class.getName());
                // Scrollable only when content exceeds the viewport; a scroll range of 0 reports a
                // non-scrollable view.
                event.setScrollable(scrollView.getScrollRange() > 0);
                event.setScrollX(scrollView.getScrollX());
                event.setScrollY(scrollView.getScrollY());

                // Max X is the current horizontal offset and max Y the full vertical range, so
                // services read the position as scrollY out of getScrollRange.
                ScrollAccessibilityHelper.setMaxScrollX(event, scrollView.getScrollX());
                ScrollAccessibilityHelper.setMaxScrollY(event, scrollView.getScrollRange());

                return null;
            }
            case 5: {
                View view = (View) vArgs[0];
                NodeInfoWrapper nodeInfo = (NodeInfoWrapper) vArgs[1];

                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);

                NestedScrollView scrollView = (NestedScrollView) view;
                nodeInfo.setClassName(ScrollView.class.getName());
                // A disabled view gets neither the scrollable flag nor any scroll action. With
                // range 500: scrollY 0 offers only forward/down, scrollY 500 only backward/up, and
                // scrollY 200 all four.
                if (scrollView.isEnabled()) {
                    int scrollRange = scrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        if (scrollView.getScrollY() > 0) {
                            nodeInfo.addAction(ScrollActions.ACTION_SCROLL_BACKWARD);
                            nodeInfo.addAction(ScrollActions.ACTION_SCROLL_UP);
                        }
                        if (scrollView.getScrollY() < scrollRange) {
                            nodeInfo.addAction(ScrollActions.ACTION_SCROLL_FORWARD);
                            nodeInfo.addAction(ScrollActions.ACTION_SCROLL_DOWN);
                        }
                    }
                }

                return null;
            }
            case 8: {
                View view = (View) vArgs[0];
                int action = (Integer) vArgs[1];
                Bundle arguments = (Bundle) vArgs[2];

                // The base class handles the action first; when it reports success no scrolling
                // happens here.
                if (super.performAccessibilityAction(view, action, arguments)) {
                    return true;
                }

                NestedScrollView scrollView = (NestedScrollView) view;
                if (!scrollView.isEnabled()) {
                    return false;
                }

                int viewportHeight = scrollView.getHeight();
                Rect rect = new Rect();

                // Only when the view has an identity matrix and part of it is on screen is the
                // visible rectangle's height used instead of the full height, so a partly clipped
                // view pages by what is visible.
                if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
                    viewportHeight = rect.height();
                }

                switch (action) {
                    case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                    case android.R.id.accessibilityActionScrollDown: {
                        // A page is the viewport less top and bottom padding, and the target is
                        // clamped to the range. Example: viewport 1000, padding 50 each, scrollY
                        // 200, range 1500 gives page 900 and target 1100; at scrollY 1500 the
                        // target equals the current offset, so nothing scrolls.
                        int pageHeight = viewportHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                        int targetY = Math.min(scrollView.getScrollY() + pageHeight, scrollView.getScrollRange());
                        if (targetY != scrollView.getScrollY()) {
                            scrollView.smoothScrollTo(0, targetY, true);
                            return true;
                        }
                        break;
                    }
                    case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                    case android.R.id.accessibilityActionScrollUp: {
                        int pageHeight = viewportHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                        // Clamped at 0: scrollY 300 with a 900 page gives target 0; at scrollY 0
                        // it breaks out and returns false.
                        int targetY = Math.max(scrollView.getScrollY() - pageHeight, 0);
                        if (targetY != scrollView.getScrollY()) {
                            scrollView.smoothScrollTo(0, targetY, true);
                            return true;
                        }
                        break;
                    }
                }

                // Reached for actions not listed above, or when the view is already at the limit
                // in the requested direction.
                return false;
            }
            default:
                // The base class receives the already reduced opcode rather than the original
                // value.
                return super.dispatch(opcode, vArgs);
        }
    }

    @Override
	public Object dispatch(int opcode, Object... vArgs){
        return dispatchAccessibility(opcode, vArgs);
    }
}
