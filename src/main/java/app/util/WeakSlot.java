package app.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakSlot<T> extends WeakReference<_u1ac6u1ad5u1ad5> {
   public T value;
   public final int index;
   public final Slot<T> listener;

   public WeakSlot(_u1ac6u1ad5u1ad5 owner, int index, Slot<T> listener, ReferenceQueue<_u1ac6u1ad5u1ad5> queue) {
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

   public _u1ac6u1ad5u1ad5 getOwner() {
      return (_u1ac6u1ad5u1ad5)this.dispatchState(148709);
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

            this.value = null;
            return cleared;
      }

      return result;
   }
}
