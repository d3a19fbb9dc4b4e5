/*
 * Calls returnResultTimeout on its CameraController when run, going through a code-keyed
 * dispatcher whose only working case is 3724. Any other reduced code does nothing and returns
 * null.
 */
package app.util;

public class TimeoutRunnable implements Runnable {
   public final CameraController this$0;

   public TimeoutRunnable(CameraController controller) {
      this.this$0 = controller;
   }

   // Requests are picked by their code reduced modulo a key from SeedCipherState.
   private Object dispatchImpl(int method, Object... objects) {
      switch (method % (0xc90034ea ^ SeedCipherState.key())) {
         case 3724:
            this.this$0.returnResultTimeout();
            return null;
         default:
            return null;
      }
   }

   @Override
   public void run() {
      this.dispatchImpl(492336);
   }

   public Object dispatch(int arg, Object... objects) {
      return this.dispatchImpl(arg, objects);
   }
}
