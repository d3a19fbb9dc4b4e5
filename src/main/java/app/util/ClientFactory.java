package app.util;

import android.content.Context;

public final class ClientFactory {
   private ClientFactory() {
   }

   // Each call arrives as a code; its remainder against the runtime key selects the branch.
   public static Object handle(int method, Object... args) {
      switch (method % (0xC90034EA ^ SeedCipherState.current())) {
         case 2: {
            Context context = (Context)args[0];
            return (HealthClient)(new ClientBuilder(null)).create(context);
         }
         default:
            return null;
      }
   }

   public static HealthClient create(Context context) {
      return (HealthClient)handle(2, context);
   }
}
