/*
 * Accessibility delegate that presents a ViewPager to accessibility services. It labels events and
 * node info with the ViewPager class name and marks the pager scrollable only when its adapter has
 * more than one page. It offers forward and backward scroll actions according to whether the pager
 * can scroll that way, and performs them by moving one page. dispatch repeats these three
 * behaviours under operation codes and passes other codes to the superclass.
 */
package app.util;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final ViewPager pager;

  public ViewPagerAccessibilityDelegate(ViewPager viewPager) {
    pager = viewPager;
  }

  @Override
  public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(view, event);
    event.setClassName(ViewPager.class.getName());
    PagerAdapter adapter = pager.getAdapter();
    // A null adapter, or an adapter with a single page, leaves nothing to scroll, so scrollable is
    // set to false.
    event.setScrollable(adapter != null && adapter.getCount() > 1);

    // Only scroll events get the item count and range, and both ends of the range are the current
    // item.
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
      PagerAdapter adapter2 = pager.getAdapter();
      if (adapter2 != null) {
        event.setItemCount(adapter2.getCount());
        event.setFromIndex(pager.getCurrentItem());
        event.setToIndex(pager.getCurrentItem());
      }
    }
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
    super.onInitializeAccessibilityNodeInfo(view, info);
    info.setClassName(ViewPager.class.getName());
    PagerAdapter adapter = pager.getAdapter();
    info.setScrollable(adapter != null && adapter.getCount() > 1);
    // Each direction is checked on its own, so a node can offer one scroll action, both of them,
    // or neither.
    if (pager.canScrollHorizontally(1)) {
      info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
    }
    if (pager.canScrollHorizontally(-1)) {
      info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
    }
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    // The superclass gets the action first; the pager moves only when the superclass did not
    // handle it.
    if (super.performAccessibilityAction(host, action, args)) {
      return true;
    }
    if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
      if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
          || !pager.canScrollHorizontally(-1)) {
        return false;
      }
      pager.setCurrentItem(pager.getCurrentItem() - 1);
      return true;
    }
    if (!pager.canScrollHorizontally(1)) {
      return false;
    }
    int i = pager.getCurrentItem();
    // (i & 1) + (i | 1) equals i + 1. For i = 4 it is 0 + 5 = 5, and for i = 5 it is 1 + 5 = 6, so
    // a forward scroll moves exactly one page.
    pager.setCurrentItem((i & 1) + (i | 1));
    return true;
  }

  // Routes an operation code to its handler; other codes go to the superclass.
  @Override
  public Object dispatch(int i, Object... objArr) {
    // The remainder of the code by a divisor built at run time from SeedCipherState selects the
    // case. For unmatched codes, the remainder, not the original code, is passed to the
    // superclass.
    int pb = i % (0xC90034EA ^ SeedCipherState.currentValue());
    Object objectDispatch = null;
    boolean containsNull = false;
    switch (pb) {
      case 4:
        View view = (View) objArr[0];
        AccessibilityEvent accessibilityEvent = (AccessibilityEvent) objArr[1];
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(ViewPager.class.getName());
        PagerAdapter pagerAdapter = this.pager.getAdapter();
        if (pagerAdapter != null && pagerAdapter.getCount() > 1) {
          containsNull = true;
        }
        accessibilityEvent.setScrollable(containsNull);
        // The literal codes in this case and the cases below are the same framework constants that
        // the named-constant methods use: 4096 is the scrolled event type and also the forward
        // scroll action, and 8192 is the backward scroll action.
        if (accessibilityEvent.getEventType() == 4096) {
          PagerAdapter pagerAdapter2 = this.pager.getAdapter();
          if (pagerAdapter2 != null) {
            accessibilityEvent.setItemCount(pagerAdapter2.getCount());
            accessibilityEvent.setFromIndex(this.pager.getCurrentItem());
            accessibilityEvent.setToIndex(this.pager.getCurrentItem());
            break;
          } else {
            break;
          }
        } else {
          break;
        }
      case 5:
        View view2 = (View) objArr[0];
        NodeInfoWrapper nodeInfo = (NodeInfoWrapper) objArr[1];
        super.onInitializeAccessibilityNodeInfo(view2, nodeInfo);
        nodeInfo.setClassName(ViewPager.class.getName());
        PagerAdapter pagerAdapter3 = this.pager.getAdapter();
        nodeInfo.setScrollable(pagerAdapter3 != null && pagerAdapter3.getCount() > 1);
        if (this.pager.canScrollHorizontally(1)) {
          nodeInfo.addAction(4096);
        }
        if (this.pager.canScrollHorizontally(-1)) {
          nodeInfo.addAction(8192);
          break;
        } else {
          break;
        }
      case 8:
        View view3 = (View) objArr[0];
        int intValue = (Integer) objArr[1];
        // containsNull holds the boolean result. It is true if the superclass handled the action
        // or the pager moved, and false otherwise.
        if (!super.performAccessibilityAction(view3, intValue, (Bundle) objArr[2])) {
          if (intValue != 4096) {
            if (intValue == 8192 && this.pager.canScrollHorizontally(-1)) {
              this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
              containsNull = true;
            }
          } else if (this.pager.canScrollHorizontally(1)) {
            ViewPager viewPager = this.pager;
            int i2 = viewPager.getCurrentItem();
            viewPager.setCurrentItem((i2 & 1) + (i2 | 1));
            containsNull = true;
          }
        } else {
          containsNull = true;
        }
        objectDispatch = containsNull;
        break;
      default:
        objectDispatch = super.dispatch(pb, objArr);
        break;
    }
    return objectDispatch;
  }
}
