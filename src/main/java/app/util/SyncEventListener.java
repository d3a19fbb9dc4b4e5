/*
 * Handles incoming items: when one carries an ACTIVE bridge state while the DeviceIdStore reports
 * ready, it posts a LifecycleStopper bound to this listener to the shared worker. Both accept and
 * dispatch route through handle, whose case 358 does this work, and every other selector returns
 * null.
 */
package app.util;

public class SyncEventListener implements ResultHandler {
   public final DeviceIdStore store;

   SyncEventListener(DeviceIdStore store) {
      this.store = store;
   }

   @Override
   public void accept(NamedItem item) {
      this.handle(74712, item);
   }

   private Object handle(int selector, Object... args) {
      switch (selector % (SeedCipherState.value() ^ 0xc90034ea)) {
         case 358:
            ContextHolder item = (ContextHolder) args[0];
            switch (item.bridge) {
               case ACTIVE:
                  if (this.store.isReady()) {
                     ServiceRegistry.getInstance().postToWorker(new LifecycleStopper(this));
                  }
               default:
                  return null;
            }
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
