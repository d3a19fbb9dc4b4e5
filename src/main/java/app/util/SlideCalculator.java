/*
 * Computes scroll measures for a RecyclerView layout from a start and an end child view. Each
 * public method sends its arguments to dispatch with a fixed selector, and dispatch reduces that
 * selector to pick one of three cases. Each case returns 0 when the host has no children, the
 * adapter has no items, or either view is null. When smooth is false, the results count items.
 * When smooth is true, they are pixel values scaled from the laid-out span between the two views.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

public class SlideCalculator {
   public static int getScrollDistance(ItemAdapter adapter, OrientationHelper helper, View startChild, View endChild, LayoutManagerHost host, boolean smooth) {
      return (Integer)dispatch(467371, adapter, helper, startChild, endChild, host, smooth);
   }

   public static int getScrollExtent(ItemAdapter adapter, OrientationHelper helper, View startChild, View endChild, LayoutManagerHost host, boolean smooth) {
      return (Integer)dispatch(84977, adapter, helper, startChild, endChild, host, smooth);
   }

   public static int getScrollOffset(ItemAdapter adapter, OrientationHelper helper, View startChild, View endChild, LayoutManagerHost host, boolean smooth, boolean reverse) {
      return (Integer)dispatch(350528, adapter, helper, startChild, endChild, host, smooth, reverse);
   }

   public static Object dispatch(int selector, Object... args) {
      // The selector is reduced modulo a value built from SeedCipherState.nextInt(), and a result
      // outside 1 to 3 gives null.
      switch(selector % (0xc90034ea ^ SeedCipherState.nextInt())) {
      case 1: {
         ItemAdapter adapter = (ItemAdapter)args[0];
         OrientationHelper helper = (OrientationHelper)args[1];
         View startChild = (View)args[2];
         View endChild = (View)args[3];
         LayoutManagerHost host = (LayoutManagerHost)args[4];
         boolean smooth = (Boolean)args[5];
         if(host.getChildCount() != 0 && adapter.getItemCount() != 0 && startChild != null && endChild != null) {
            if(!smooth) {
               // Counts the items spanned by the two views, both ends included and in either
               // order, so positions 3 and 7 give 5.
               return Math.abs(host.getPosition(startChild) - host.getPosition(endChild)) + 1;
            } else {
               int range = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild);
               // Pixel span from the start view's leading edge to the end view's trailing edge,
               // capped at the total space, so a span of 1200 with 1000 of space gives 1000.
               return Math.min(helper.getTotalSpace(), range);
            }
         } else {
            return 0;
         }
      }
      case 2: {
         ItemAdapter adapter = (ItemAdapter)args[0];
         OrientationHelper helper = (OrientationHelper)args[1];
         View startChild = (View)args[2];
         View endChild = (View)args[3];
         LayoutManagerHost host = (LayoutManagerHost)args[4];
         boolean smooth = (Boolean)args[5];
         boolean reverse = (Boolean)args[6];
         if(host.getChildCount() != 0 && adapter.getItemCount() != 0 && startChild != null && endChild != null) {
            // Taking the min and max makes the result independent of which view comes first.
            int minPosition = Math.min(host.getPosition(startChild), host.getPosition(endChild));
            int maxPosition = Math.max(host.getPosition(startChild), host.getPosition(endChild));
            int itemsBefore;
            if(reverse) {
               // When reversed, counts the items after the later view, so 20 items with a max
               // position of 14 give 5.
               itemsBefore = Math.max(0, adapter.getItemCount() - 1 - maxPosition);
            } else {
               itemsBefore = Math.max(0, minPosition);
            }

            if(smooth) {
               int laidOutRange = Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
               int itemRange = Math.abs(host.getPosition(startChild) - host.getPosition(endChild));
               float rangeSize = (float)laidOutRange;
               float itemSpan = (float)itemRange;
               float startOffset = helper.getStartAfterPadding() - helper.getDecoratedStart(startChild);
               // Converts the item count to pixels using the average item size in the span, then
               // adds how far the start view begins before the padded start. For example, 5 items
               // with 500 px over 4+1 items is 100 px each, giving 500, and a start view 20 px
               // above the padding makes it 520.
               itemsBefore = Math.round((float)itemsBefore * (rangeSize / (itemSpan + 1.0F)) + startOffset);
               return itemsBefore;
            } else {
               return itemsBefore;
            }
         } else {
            return 0;
         }
      }
      case 3: {
         ItemAdapter adapter = (ItemAdapter)args[0];
         OrientationHelper helper = (OrientationHelper)args[1];
         View startChild = (View)args[2];
         View endChild = (View)args[3];
         LayoutManagerHost host = (LayoutManagerHost)args[4];
         boolean smooth = (Boolean)args[5];
         if(host.getChildCount() != 0 && adapter.getItemCount() != 0 && startChild != null && endChild != null) {
            if(!smooth) {
               // In item units the extent is simply the full item count.
               return adapter.getItemCount();
            } else {
               float laidOutRange = (float)(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
               // Average pixel size per item in the span times the total item count estimates the
               // full content length. For example, 500 px across 5 items with 40 items gives 4000,
               // and the int cast truncates.
               return (int)(laidOutRange / (float)(Math.abs(host.getPosition(startChild) - host.getPosition(endChild)) + 1) * (float)adapter.getItemCount());
            }
         } else {
            return 0;
         }
      }
      default:
         return null;
      }
   }
}
