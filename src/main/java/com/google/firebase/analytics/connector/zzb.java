/*
 * Executor singleton whose execute call can run the task on the calling thread, through an
 * integer-coded dispatch that invoke also reaches.
 */
package com.google.firebase.analytics.connector;

import java.util.concurrent.Executor;

import app.util.SeedCipherState;

public final class zzb implements Executor {
   public static final Executor zzacf = new zzb();

   private zzb() {
   }

   // Routes a call by its operation code
   private Object dispatch(int op, Object... args) {
      // The divisor comes from SeedCipherState on each call; only remainder 1041 runs the task,
      // synchronously.
      switch(op % (0xc90034ea ^ SeedCipherState.nextInt())) {
      case 1041:
         ((Runnable)args[0]).run();
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      this.dispatch(500275, runnable);
   }

   public Object invoke(int op, Object... args) {
      return this.dispatch(op, args);
   }
}
