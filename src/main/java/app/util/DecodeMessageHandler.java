/*
 * A Handler callback that forwards camera decode messages to the host. A message whose what is
 * zxing_decode passes its obj to handleDecode as a DecodeResult. One whose what is
 * zxing_preview_failed triggers handlePreviewFailed.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;

public class DecodeMessageHandler implements Handler.Callback
{
   public final CameraHost host;

   DecodeMessageHandler(CameraHost host)
   {
      this.host = host;
   }

   @Override
   public boolean handleMessage(Message message)
   {
      // The unboxing cast needs handle to reach case 2109, since the default branch returns null.
      return (boolean)handle(60530, message);
   }

   private Object handle(int __id, Object... args)
   {
      switch(__id%(0xc90034ea^SeedCipherState.current()))
      {
         case 2109:
         {
            Message m = (Message) args[0];
            int id = m.what;
            // Any other what value skips both branches and is still reported as handled.
            if (id == R.id.zxing_decode)
            {
               // obj must hold a DecodeResult for this message, or the cast throws
               // ClassCastException.
               host.handleDecode((DecodeResult) m.obj);
            } else if (id == R.id.zxing_preview_failed)
            {
               host.handlePreviewFailed();
            }
            // Return true to indicate the message has been handled.
            return true;
         }
         default:
            return null;
      }
   }

   public Object dispatch(int id, Object... args)
   {
      return handle(id, args);
   }
}
