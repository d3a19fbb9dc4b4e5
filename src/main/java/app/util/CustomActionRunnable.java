/*
 * Runs one custom media action for one client. run looks up the client's connection record in the
 * service's connection map, keyed by the binder of the given callbacks. If a record is found, it
 * forwards the action, extras and result receiver to performCustomAction. If not, it assembles a
 * text from the action and extras and returns without acting. Every field is final and set in the
 * constructor, so run uses the values captured when the runnable was created.
 */
package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.a;
import android.support.v4.os.ResultReceiver;

public class CustomActionRunnable implements Runnable
{
   public final MediaService service;
   public final EmptyMarker2 callbacks;
   public final String action;
   public final Bundle extras;
   public final ResultReceiver receiver;

   public CustomActionRunnable(MediaService service, EmptyMarker2 callbacks, String action, Bundle extras, ResultReceiver resultReceiver)
   {
      this.service = service;
      this.callbacks = callbacks;
      this.action = action;
      this.extras = extras;
      receiver = resultReceiver;
   }

   @Override
   public void run()
   {
      handle(104633);
   }

   private Object handle(int __id, Object... args)
   {
      // Work happens only when the reduced id is 3724; any other reduced value returns null with
      // no effect.
      switch(__id%(0xc90034ea^SeedCipherState.current()))
      {
         case 3724:
         {
            // callbacks must be a BinderCallbacks, or this cast throws ClassCastException.
            IBinder b = ((BinderCallbacks) callbacks).getBinder();

            // The lookup is by binder, so a client whose binder is not a key in mConnections takes
            // the no-connection branch.
            ConnectionRecord connection = service.serviceImpl.mConnections.get(b);

            if (connection == null)
            {
               StringBuilder builder = a.w(NameDecoder.decodeRange("", (short) (SeedCipherState.current() ^ 0x314a), (short) (SeedCipherState.current() ^ 0x1ca6)))
                     .append(action);
               short seed = (short) (SeedGenerator.generate() ^ 0xffff86ca);
               int[] codes = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int length = 0;
               while (cursor.hasNext())
               {
                  int ch = cursor.next();
                  CharMapper mapper = CharMapper.of(ch);
                  codes[length] = mapper.fromCode(seed + length + mapper.toCode(ch));
                  length++;
               }
               // The message is built but not used further.
               builder.append(new String(codes, 0, length)).append(extras).toString();
               int first = SeedGenerator.generate();
               int second = SeedGenerator.generate();
               TextDecoder.decodeRange("", (short) (first ^ 0xffffd217), (short) (second ^ 0xffffaec7));
            } else
            {
               service.serviceImpl.performCustomAction(action, extras, connection, receiver);
            }
            // Both branches give null, which run ignores.
            return null;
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
