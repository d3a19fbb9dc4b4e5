/*
 * Deprecated listener for lifecycle events with their source; it redeclares onStateChanged and
 * dispatch from StateChangeListener2 unchanged.
 */
package app.util;

@Deprecated
public interface StateChangeListener4 extends StateChangeListener2 {
   @Override
   void onStateChanged(LifecycleHost source, LifecycleEvent event);

   @Override
   Object dispatch(int selector, Object... args);
}
