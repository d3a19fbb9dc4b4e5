/*
 * Declares a child drawing order callback plus a generic coded dispatch entry point.
 */
package app.util;

public interface ChildDrawingOrderCallback {
   int onGetChildDrawingOrder(int childCount, int i);

   Object dispatch(int method, Object... args);
}
