/*
 * Content observer that calls refresh on its target whenever watched content changes, on the
 * handler's thread when a handler is given. onChange sends its arguments through the selector
 * dispatcher, and the case that refreshes ignores the self-change flag and the URI.
 */
package app.util;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ContentChangeObserver extends ContentObserver {
   public final DispatchTarget2 target;

   public ContentChangeObserver(final DispatchTarget2 target, final Handler handler) {
      super(handler);
      this.target = target;
   }

   // Routes each operation by the remainder of its selector.
   private Object dispatchCall(int selector, final Object... args) {
      switch (selector % (0xc90034ea ^ DispatchKey.value())) {
         case 2:
            ((Boolean)args[0]).booleanValue();
            Uri uri = (Uri)args[1];
            // Refresh runs for every change notice, including changes this process made itself.
            this.target.refresh();
            return null;
         default:
            return null;
      }
   }

   public Object dispatch(final int selector, final Object... args) {
      return this.dispatchCall(selector, args);
   }

   @Override
   public void onChange(final boolean selfChange, final Uri uri) {
      this.dispatchCall(329284, selfChange, uri);
   }
}
