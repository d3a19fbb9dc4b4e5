/*
 * Reads the semantic action code of a Notification.Action by sending it, with a numeric id,
 * through a static switch whose one real case calls getSemanticAction and boxes the int.
 */
package app.util;

import android.app.Notification;

public class NotificationActions{
   public static Object dispatch(int method, Object... args) {
      switch (method % (0xc90034ea ^ SeedCipherState.next())) {
         case 1:
            Notification.Action $this$getSemanticAction = (Notification.Action)args[0];
            return Integer.valueOf($this$getSemanticAction.getSemanticAction());
         default:
            return null;
      }
   }

   public static int getSemanticAction(Notification.Action $this$getSemanticAction) {
      return (Integer)dispatch(79666, $this$getSemanticAction);
   }
}
