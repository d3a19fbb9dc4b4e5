/*
 * Forwards a dialog button click to CameraController.access$400 through a code-keyed dispatcher.
 * The dialog and the clicked button index are boxed into the argument array.
 */
package app.util;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
   public final CameraController this$0;

   public DialogClickListener(CameraController controller) {
      this.this$0 = controller;
   }

   // Requests are picked by their code reduced modulo a key from SeedCipherState.
   private Object dispatchImpl(int arg, Object... objects) {
      switch (arg % (0xc90034ea ^ SeedCipherState.key())) {
         case 2812: {
            DialogInterface dialog = (DialogInterface) objects[0];
            ((Integer) objects[1]).intValue();
            CameraController.access$400(this.this$0);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.dispatchImpl(310850, dialog, which);
   }

   public Object dispatch(int arg, Object... objects) {
      return this.dispatchImpl(arg, objects);
   }
}
