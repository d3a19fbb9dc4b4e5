/*
 * Client-side IBinder wrapper that sends a success flag to a remote object as a one-way
 * transaction. Every public method funnels through routeCall, which picks a branch from the id
 * modulo a key-derived value and returns null for unmatched ids.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxy implements ServiceInterface {
   public IBinder binder;

   public BinderProxy(IBinder binder) {
      this.binder = binder;
   }

   private Object routeCall(int id, Object... args) {
      try {
         // Any throwable from a branch, including checked ones such as a failing transact, is
         // passed to rethrow unchanged instead of being wrapped.
         switch (id % (0xc90034ea ^ SeedCipherState.cipherKey())) {
            case 534:
               return this.binder;
            case 3151:
               boolean success = (Boolean)args[0];
               Parcel data = Parcel.obtain();
               // The interface-token string is rebuilt on each call: each code point is shifted by
               // the key at its position in StringDecryptor.keys XOR'd with index * stepKey +
               // offsetKey, where (a & b) + (a | b) equals a + b.
               short offsetKey = (short)(SeedSource.seedValue() ^ 0xffffbcc4);
               int seed = SeedSource.seedValue();
               short stepKey = (short)((seed | 0xffffa4f3) & (~seed | ~-23309));
               int index = 0;
               // The array has one slot per char of the source; code points fill at most that
               // many, and only the first index entries are used.
               int[] codes = new int[""
                  .length()];

               for (CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); index++) {
                  int codePoint = iterator.nextCodePoint();
                  CharCodec codec = CharCodec.forCodePoint(codePoint);
                  int value = codec.codeValue(codePoint);
                  short[] keys = StringDecryptor.keys;
                  short keyPart = keys[index % keys.length];
                  int product = index * stepKey;
                  int mixed = (product & offsetKey) + (product | offsetKey);
                  // keyPart XOR mixed
                  codes[index] = codec.encode(value - ((keyPart | mixed) & (~keyPart | ~mixed)));
               }

               String descriptor = new String(codes, 0, index);

               try {
                  data.writeInterfaceToken(descriptor);
                  // The boolean travels as an int, 1 for true and 0 for false.
                  data.writeInt(success ? 1 : 0);
                  // Transaction code 1 with flag 1 (one-way) and no reply parcel, so the call does
                  // not wait for the remote side.
                  this.binder.transact(1, data, (Parcel)null, 1);
               } finally {
                  // Recycling in finally returns the parcel to the pool even when transact throws.
                  data.recycle();
               }

               return null;
            default:
               return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public IBinder asBinder() {
      return (IBinder)this.routeCall(441347);
   }

   @Override
   public void onSuccess(boolean success) {
      this.routeCall(507696, success);
   }

   @Override
   public Object callDispatch(int id, Object... args) {
      return this.routeCall(id, args);
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
