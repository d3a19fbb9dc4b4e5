/*
 * A runnable task whose main branch registers a new NamedRecord and then posts the timer's
 * scheduler to the worker again after the timer's interval. run and dispatch both go through
 * handle, and codes it does not know go to the base class dispatch.
 */
package app.util;

public class ClientTaskRunner extends ClientBaseTask {
   public final RepeatingTimer timer;

   ClientTaskRunner(RepeatingTimer timer) {
      super();
      this.timer = timer;
   }

   // Each call arrives as a code; its remainder against the runtime key selects the branch.
   private Object handle(int method, Object... args) {
      int reduced = method % (0xC90034EA ^ SeedCipherState.current());
      switch (reduced) {
         case 1:
            (new NamedRecord()).register();
            // Both checks must hold for the repost. If either fails, the repetition stops after
            // this run.
            if (RepeatingTimer.isEnabled(this.timer) && RepeatingTimer.isRunning(this.timer)) {
               ServiceRegistry.getInstance().postToWorkerDelayed(RepeatingTimer.getScheduler(this.timer), RepeatingTimer.getIntervalMs(this.timer));
            }
            return null;
         default:
            return super.dispatch(reduced, args);
      }
   }

   @Override
   public void run() {
      this.handle(477991);
   }

   @Override
   public Object dispatch(int method, Object... args) {
      return this.handle(method, args);
   }
}
