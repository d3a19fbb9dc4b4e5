/*
 * Handles a client connection for MediaService's serviceCompat on whatever thread runs it. It
 * replaces any record held for the client's binder with a new ConnectionRecord and asks onGetRoot
 * for a root. It then either reports the refusal through the callbacks, or stores the record,
 * links it to the binder's death and calls onConnect. The package, uid, pid, root hints and
 * callbacks are final fields set once in the constructor.
 */
package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.a;

public class ConnectRunnable implements Runnable {
   public final MediaService this$1;
   public final EmptyMarker2 val$callbacks;
   public final String val$pkg;
   public final int val$uid;
   public final int val$pid;
   public final Bundle val$rootHints;

   public ConnectRunnable(MediaService service, EmptyMarker2 callbacks, String pkg, int uid, int pid, Bundle rootHints) {
      this.this$1 = service;
      this.val$callbacks = callbacks;
      this.val$pkg = pkg;
      this.val$uid = uid;
      this.val$pid = pid;
      this.val$rootHints = rootHints;
   }

   // Requests are picked by their code reduced modulo a key from SeedCipherState.
   private Object dispatchImpl(int method, Object... objects) {
      switch (method % (0xc90034ea ^ SeedCipherState.key())) {
         case 3724: {
            // The callback binder is the key of mConnections. Removing it first means a
            // reconnecting client never keeps its older record alongside the new one.
            IBinder b = ((CallbackBinderHolder) this.val$callbacks).getBinder();
            this.this$1.serviceCompat.mConnections.remove(b);
            ConnectionRecord connection = new ConnectionRecord(this.this$1.serviceCompat, this.val$pkg, this.val$uid, this.val$pid, this.val$rootHints, this.val$callbacks);
            // mCurConnection points at the new record only while onGetRoot runs and is reset to
            // null straight after it.
            this.this$1.serviceCompat.mCurConnection = connection;
            connection.root = this.this$1.serviceCompat.onGetRoot(this.val$pkg, this.val$uid, this.val$rootHints);
            this.this$1.serviceCompat.mCurConnection = null;
            int firstSeed = KeySeed.key();
            int secondSeed = KeySeed.key();
            TextDecoder.decodeWithKeys("", (short) (firstSeed ^ 0x4286), (short) (secondSeed ^ -28477));
            // A null root refuses the connection: the record is never put into mConnections and no
            // death link is made.
            if (connection.root == null) {
               int seed = SeedCipherState.key();
               short mask = (short) (seed ^ 1908);
               int[] codes = new int["".length()];
               CodePointIterator chars = new CodePointIterator("");
               int count = 0;
               while (chars.hasNext()) {
                  int c = chars.next();
                  CharMapper mapper = CharMapper.forChar(c);
                  // Each code point is mapped through its CharMapper and shifted down by mask XOR
                  // its index. For example, with mask 5 at index 3 it subtracts 6.
                  codes[count] = mapper.charOf(mapper.codeOf(c) - (mask ^ count));
                  count++;
               }
               StringBuilder sb = a.w(new String(codes, 0, count));
               sb.append(this.val$pkg);
               int maskSeed = MaskSeed.key();
               sb.append(StringDecoder.decode("", (short) (maskSeed ^ -22151)));
               sb.append(ConnectRunnable.class.getName());
               sb.toString();
               // A RemoteException from sendConnect only builds a message with the package name.
               // Nothing else is undone, because nothing was stored on this path.
               try {
                  ((CallbackBinderHolder) this.val$callbacks).sendConnect();
               } catch (RemoteException e) {
                  int failureSeed = SaltSeed.key();
                  short failureMask = (short) (failureSeed ^ 0x4008);
                  int[] failureCodes = new int["".length()];
                  CodePointIterator failureChars = new CodePointIterator("");
                  int failureCount = 0;
                  while (failureChars.hasNext()) {
                     int c = failureChars.next();
                     CharMapper mapper = CharMapper.forChar(c);
                     // Here the shift is mask plus index rather than XOR. For example, mask 5 at
                     // index 3 subtracts 8.
                     failureCodes[failureCount] = mapper.charOf(mapper.codeOf(c) - (failureMask + failureCount));
                     failureCount++;
                  }
                  StringBuilder sb2 = a.w(new String(failureCodes, 0, failureCount));
                  sb2.append(this.val$pkg);
                  sb2.toString();
               }
            } else {
               try {
                  // The record is stored before linkToDeath, so the catch below must remove it if
                  // linking or onConnect throws.
                  this.this$1.serviceCompat.mConnections.put(b, connection);
                  b.linkToDeath(connection, 0);
                  // Without an active mSession the record stays registered and linked, but
                  // onConnect is not called.
                  if (this.this$1.serviceCompat.mSession != null) {
                     ((CallbackBinderHolder) this.val$callbacks).onConnect(connection.root.getRootId(), this.this$1.serviceCompat.mSession, connection.root.getExtras());
                  }
               } catch (RemoteException e2) {
                  short mask = (short) (SeedCipherState.key() ^ 0x7bc2);
                  int[] codes = new int["".length()];
                  CodePointIterator chars = new CodePointIterator("");
                  int count = 0;
                  while (chars.hasNext()) {
                     int c = chars.next();
                     CharMapper mapper = CharMapper.forChar(c);
                     // The shift here is three times the mask plus the index. For example, mask 2
                     // at index 1 subtracts 7.
                     codes[count] = mapper.charOf(mapper.codeOf(c) - (mask + mask + mask + count));
                     count++;
                  }
                  StringBuilder sb3 = a.w(new String(codes, 0, count));
                  sb3.append(this.val$pkg);
                  sb3.toString();
                  // Removing the binder keeps a connection that failed here out of mConnections.
                  this.this$1.serviceCompat.mConnections.remove(b);
               }
            }
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public void run() {
      this.dispatchImpl(19657);
   }

   public Object dispatch(int arg, Object... objects) {
      return this.dispatchImpl(arg, objects);
   }
}
