/*
 * Keeps a value tied to a ViewDataBinding owner that is only weakly referenced, and tells a Slot
 * listener when that value is set, cleared or attached to a LifecycleHost. Every public method
 * routes through dispatchState by selector remainder. set clears the old value first, so the
 * listener gets onClear for the old value before onSet for the new one. getOwner returns null once
 * the owner is collected and also releases the value then.
 */
package app.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakSlot<T> extends WeakReference<ViewDataBinding> {
   public T value;
   public final int index;
   public final Slot<T> listener;

   public WeakSlot(ViewDataBinding owner, int index, Slot<T> listener, ReferenceQueue<ViewDataBinding> queue) {
      // The queue may receive this reference after the owner is collected, letting the holder of
      // the queue find slots that are stale.
      super(owner, queue);
      this.index = index;
      this.listener = listener;
   }

   public void attach(LifecycleHost owner) {
      this.dispatchState(515170, owner);
   }

   public boolean clearValue() {
      return ((Boolean)this.dispatchState(477995)).booleanValue();
   }

   public void set(T target) {
      this.dispatchState(10626, target);
   }

   public T getValue() {
      return (T)this.dispatchState(79667);
   }

   public ViewDataBinding getOwner() {
      return (ViewDataBinding)this.dispatchState(148709);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchState(selector, args);
   }

   private Object dispatchState(int selector, Object... args) {
      Object result = null;
      switch(selector % (0xc90034ea ^ SeedCipherState.value())) {
         case 1:
            result = this.get();
            // The owner was collected, so the value is released.
            if (result == null) {
               this.clearValue();
            }
            break;
         case 2:
            return this.value;
         case 3:
            LifecycleHost owner = (LifecycleHost)args[0];
            this.listener.onAttach(owner);
            break;
         case 4:
            Object newTarget = args[0];
            this.clearValue();
            this.value = (T)newTarget;
            this.listener.onSet((T)newTarget);
            break;
         case 5:
            boolean cleared = false;
            if (this.value != null) {
               this.listener.onClear(this.value);
               cleared = true;
            }

            // value is reset even when already null, so a second clearValue call returns false and
            // fires no callback.
            this.value = null;
            return cleared;
      }

      return result;
   }
}
