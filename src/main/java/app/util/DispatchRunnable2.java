/*
 * Runs a task, then keeps taking further tasks from the WorkerDispatcher on the same thread until
 * none is returned. An exception from a task goes to the coroutine error handler instead of ending
 * the loop. run passes a fixed id to execute, which selects its case by the remainder modulo a
 * SeedCipherState-derived value.
 */
package app.util;

public final class DispatchRunnable2 implements Runnable {
   /**
    * The current task, replaced by each next task obtained from the dispatcher.
    */
   public Runnable block;
   public final WorkerDispatcher dispatcher;

   public DispatchRunnable2(WorkerDispatcher dispatcher, Runnable task) {
      this.dispatcher = dispatcher;
      this.block = task;
   }

   private Object execute(int i, Object... os) {
      switch (i % (0xc90034ea ^ SeedCipherState.value())) {
         case 3724: {
            // Runs queued tasks; after 16 in a row, re-dispatches itself if the dispatcher needs it
            int count = 0;
            do {
               try {
                  block.run();
               } catch (Throwable e) {
                  CoroutineErrors.handleCoroutineException(EmptyContext.INSTANCE, e);
               }
               Runnable next = WorkerDispatcher.access$obtainTaskOrDeallocateWorker(dispatcher);
               if (next == null) {
                  // A null next task ends the run without handing this runnable back to the
                  // dispatcher.
                  return null;
               }
               block = next;
            } while (++count < 16 || !WorkerDispatcher.access$getDispatcher$p(dispatcher).isDispatchNeeded(dispatcher));
            WorkerDispatcher.access$getDispatcher$p(dispatcher).dispatch(dispatcher, this);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public void run() {
      execute(104633);
   }

   public Object dispatchById(int i, Object... os) {
      return execute(i, os);
   }
}
