/*
 * Closes a camera held by a CameraHolder when run as a Runnable, routing run through a code-keyed
 * dispatcher. It first calls CameraHolder.access$100, then stops the preview and closes the object
 * from access$000, and finally calls release on the object from access$600.
 */
package app.util;

public class CameraCloseRunnable implements Runnable {
   public final CameraHolder this$0;

   CameraCloseRunnable(CameraHolder holder) {
      this.this$0 = holder;
   }

   // Requests are picked by their code reduced modulo a key from SeedCipherState.
   private Object dispatchImpl(int method, Object... objects) {
      // The divisor is rebuilt from SeedCipherState.key() on every call, so the same code can pick
      // a different case if that key changes.
      switch (method % (0xc90034ea ^ SeedCipherState.key())) {
         case 3724: {
            Exception failure = null;
            try {
               CameraHolder.access$100();
            } catch (Exception e) {
               failure = e;
            }
            // An exception from access$100 skips stopPreview and close. A failure in either of
            // those is caught and goes down the same failure path below.
            if (failure == null) {
               int seed = SecureRandomSource2.next();
               TextDecoder.decodeWithKey("", (short) (seed ^ 13371));
               try {
                  CameraHolder.access$000(this.this$0).stopPreview();
                  CameraHolder.access$000(this.this$0).close();
               } catch (Exception e) {
                  failure = e;
               }
            }
            if (failure != null) {
               CameraHolder.access$100();
               int seed = SecureRandomSource2.next();
               StringDecoder.decode("", (short) (seed ^ 22642));
            }
            // Reached after both the success path and the failure path, so release follows any
            // caught exception.
            CameraHolder.access$600(this.this$0).release();
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public void run() {
      this.dispatchImpl(248030);
   }

   public Object dispatch(int arg, Object... objects) {
      return this.dispatchImpl(arg, objects);
   }
}
