/*
 * Declares callbacks for system show and hide, content scrolling, window visibility and animation
 * toggling, plus selector-based dispatch.
 */
package app.util;

public interface ContentVisibilityHandler {
   void showForSystem();

   void hideForSystem();

   void onContentScrollStarted();

   void onContentScrollStopped();

   void onWindowVisibilityChanged(int visibility);

   void enableContentAnimations(boolean enabled);

   Object dispatch(int selector, Object... args);
}
