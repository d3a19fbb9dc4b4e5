/*
 * Registers ActivityCallbacks on the application through dispatch, guarded by a static
 * AtomicBoolean that the first successful call flips. register hands its context to dispatch, and
 * only remainder 2 does any work.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleRegistrar {
   /**
    * This flag is public and mutable. Setting it back to false lets the next register call add a
    * second set of callbacks.
    */
   public static AtomicBoolean registered = new AtomicBoolean(false);

   public static void register(Context context) {
      dispatch(265552, context);
   }

   public static Object dispatch(int selector, Object... args) {
      switch(selector % (0xc90034ea ^ SeedCipherState.value())) {
         case 2:
            Context context = (Context)args[0];
            // The callbacks are registered only once per process.
            if (!registered.getAndSet(true)) {
               // The application context is used, so any Context of the app works, but the cast
               // requires it to be an Application.
               Application app = (Application)context.getApplicationContext();
               app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
            }
         default:
            return null;
      }
   }
}
