/*
 * Binder proxy for ResultCallback3 that forwards notifications to a remote object as one-way
 * transactions. asBinder, onError and onSuccess all route through one selector switch. One case
 * writes an interface token and the ErrorStatus into a pooled Parcel and sends transaction code 2.
 * Another case writes only a token and sends code 1. Any Throwable, including checked binder
 * exceptions, is rethrown unchanged.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;

public class ProxyCallback implements ResultCallback3 {
   /**
    * Remote binder that receives the transactions; it is also returned as is by the case that
    * exposes the binder.
    */
   public IBinder remote;

   public ProxyCallback(IBinder impl) {
      this.remote = impl;
   }

   // Selectors are reduced modulo a runtime key before choosing the member body.
   private Object dispatchBinder(int selector, Object... args){
    try {
     switch(selector%(0xC90034EA^SeedCipherState.value())){
       case 534:{
          return this.remote;

       }
       case 2893:{
         ErrorStatus status = (ErrorStatus)args[0];
         Parcel data = Parcel.obtain();
         int seed = ConstantPoolC.value();
         // The descriptor key is computed from ConstantPoolC's value with bitwise operations
         // before KeyTable decodes the descriptor.
         String descriptor = KeyTable.decode("",(short)(~-6447 & seed | ~seed & ~0x192E));

         try {
            data.writeInterfaceToken(descriptor);
            ParcelUtils.access$100(data, status, 0);
            // FLAG_ONEWAY sends the transaction without waiting, so no reply Parcel is passed.
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
         } finally {
            // Recycling in finally returns the Parcel to the pool even when writing or transact
            // throws.
            data.recycle();

         }
         break;
       }
       case 3140:{
         Parcel data = Parcel.obtain();
         short key = (short)(NumberSource.value() ^ 0xffffbcf6);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int count = 0;
         while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each code is lowered by three times the key plus its index. For example, index 2
            // subtracts 3 * key + 2.
            codes[count] = codec.fromCode(code - (3 * key + count));
            count++;
         }
         String descriptor = new String(codes, 0, count);

         try {
            data.writeInterfaceToken(descriptor);
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
         } finally {
            data.recycle();
         }break;
       }
     }
      // Both transaction cases break to here and return null, as does any selector that matches no
      // case.
      return null;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
   }
   @Override
   public IBinder asBinder() {
  IBinder binder = (IBinder)dispatchBinder(0x65448);
      return binder;
  }

  @Override
  public void onError(ErrorStatus result) {
      dispatchBinder(0x35DE4,result);
   }


   @Override
   public void onSuccess() {
    dispatchBinder(0x6DAF0);
   }


@Override
public Object dispatch(int selector, Object ... args){
  return dispatchBinder(selector,args);
}

   // Rethrows checked exceptions such as RemoteException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the unchecked type parameter lets the original Throwable escape unwrapped
      // without a throws clause, and the declared return is never reached.
      throw (T) thrown;
   }
}
