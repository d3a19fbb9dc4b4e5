/*
 * Declares a nested-scrolling child contract on top of ScrollingChild. The overrides restate that
 * interface's methods, and further overloads add a trailing int type to pre-scroll, scroll, start,
 * stop and parent queries.
 */
package app.util;

public interface NestedScrollingChildEx extends ScrollingChild {
   @Override
   boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

   @Override
   boolean dispatchNestedPreFling(float velocityX, float velocityY);

   @Override
   boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);

   boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type);

   @Override
   boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow);

   boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type);

   @Override
   boolean hasNestedScrollingParent();

   boolean hasNestedScrollingParent(int type);

   @Override
   boolean isNestedScrollingEnabled();

   @Override
   void setNestedScrollingEnabled(boolean enabled);

   @Override
   boolean startNestedScroll(int axes);

   boolean startNestedScroll(int axes, int type);

   @Override
   void stopNestedScroll();

   void stopNestedScroll(int type);

   /**
    * dispatch is also declared here, so callers holding this interface can reach an implementer's
    * code-keyed dispatcher.
    */
   @Override
   Object dispatch(int arg, Object... objects);
}
