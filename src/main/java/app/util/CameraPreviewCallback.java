/*
 * Receives preview decode results and preview errors and turns them into messages for the owning
 * CameraHost's handler. Both listener methods and dispatch pass through handle, which picks a
 * branch from the id. Each branch takes a lock object from the host, checks a flag on the host,
 * and only then posts a message, so nothing is sent while that flag is false.
 */
package app.util;

import com.google.zxing.client.android.R;

public class CameraPreviewCallback implements PreviewListener {
   public final CameraHost cameraHost;

   CameraPreviewCallback(CameraHost cameraHost) {
      this.cameraHost = cameraHost;
   }

   // The incoming id is reduced by a runtime key to select the operation.
   private Object handle(int id, Object... args) {
      switch(id % (0xc90034ea ^ DispatchKey.get())) {
      case 3041: {
         DecodeResult decodeResult = (DecodeResult)args[0];
         // The flag check and the send happen under the same lock, so no other thread holding that
         // lock can run between them.
         synchronized(CameraHost.access$200(this.cameraHost)) {
            if (CameraHost.access$300(this.cameraHost)) {
               CameraHost.access$400(this.cameraHost).obtainMessage(R.id.zxing_decode, decodeResult).sendToTarget();
            }
            break;
         }
      }
      case 3042: {
         Exception error = (Exception)args[0];
         synchronized(CameraHost.access$200(this.cameraHost)) {
            if (CameraHost.access$300(this.cameraHost)) {
               // Unlike the decode branch, this message carries no payload; the exception is not
               // forwarded to the handler.
               CameraHost.access$400(this.cameraHost).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
            break;
         }
      }
      default:
         return null;
      }

      return null;
   }

   @Override
   public void onPreview(DecodeResult decodeResult) {
      this.handle(353567, decodeResult);
   }

   @Override
   public void onPreviewError(Exception error) {
      this.handle(66774, error);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.handle(id, args);
   }
}
