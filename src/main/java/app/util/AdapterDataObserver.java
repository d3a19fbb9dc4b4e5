/*
 * Base observer for list-change events; every callback does nothing by default, so subclasses
 * override only the events they need.
 */
package app.util;

public abstract class AdapterDataObserver {

   public void onChanged() { }

   public void onItemRangeChanged(int positionStart, int itemCount) { }

   /**
    * Drops the payload and forwards to the two-argument overload, so overriding that one also
    * covers payload updates.
    */
   public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
      onItemRangeChanged(positionStart, itemCount);
   }

   public void onItemRangeInserted(int positionStart, int itemCount) { }

   public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { }

   public void onItemRangeRemoved(int positionStart, int itemCount) { }
}
