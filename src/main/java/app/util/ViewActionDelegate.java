/*
 * Task that, when performed, resolves the ids held by its DeviceIdStore. A selector whose
 * remainder has no case here goes to ClientBaseTask's dispatch, which receives the already reduced
 * selector rather than the original one.
 */
package app.util;

public class ViewActionDelegate extends ClientBaseTask {
   public final DeviceIdStore store;

   ViewActionDelegate(final DeviceIdStore store) {
      this.store = store;
   }

   // Routes each operation by the remainder of its selector; others go to the superclass.
   private Object dispatchCall(int selector, final Object... args) {
      selector = selector % (0xc90034ea ^ DispatchKey.value());
      switch (selector) {
         case 1:
            // Resolution works on the shared store, so every holder of that store sees the result.
            DeviceIdStore.resolveIds(this.store);
            return null;
         default:
            return super.dispatch(selector, args);
      }
   }

   @Override
   public Object dispatch(final int selector, final Object... args) {
      return this.dispatchCall(selector, args);
   }

   @Override
   public void perform() {
      this.dispatchCall(440814);
   }
}
