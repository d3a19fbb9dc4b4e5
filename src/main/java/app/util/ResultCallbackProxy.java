package app.util;

import android.os.IBinder;
import android.os.Parcel;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.GetChangesTokenResponse;

/**
 * Client-side proxy for a one-way callback binder. onSuccess and onError write their argument into
 * a fresh Parcel under a decoded interface token and send it to the remote IBinder, and asBinder
 * returns that binder. Each public method passes a fixed number to the private switch, which
 * chooses a case by the remainder against a runtime divisor. Any Throwable, checked ones included,
 * is rethrown unchanged.
 */
public class ResultCallbackProxy implements ResultCallback4{public IBinder remote;public ResultCallbackProxy(IBinder iBinder){remote=iBinder;}
// Routes each call by its index; both callbacks are sent one-way to the remote binder.
private Object dispatch(int index,Object... args){try{IBinder result=null;switch(index%(0xc90034ea^SeedCipherState.value())){
case 534:{
result=remote;
break;
}
case 2893:{
  final ErrorStatus status = (ErrorStatus) args[0];
  Parcel data = Parcel.obtain();
  // The descriptor is decoded from two keys derived from SeedCipherState and must match the token
  // the receiving side checks.
  short key=(short)(SeedCipherState.value()^0x885);int seed=SeedCipherState.value();String _descriptor=BinaryUtils.decodeWithKeys("",key,(short)(seed^0x1ee7));
  try {
    data.writeInterfaceToken(_descriptor);

      // A leading 1 or 0 tells the receiver whether a status follows, so null is sent as just 0.
      if ((status!=null)) {
        data.writeInt(1);
        status.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

    // Transaction code 2 carries errors and code 1 carries successes. FLAG_ONEWAY returns without
    // waiting, which is why no reply parcel is passed.
    remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
  }
  finally {
    // Recycling in finally returns the parcel to the pool even when transact throws.
    data.recycle();
  }
  break;
}
case 3143:{
  final GetChangesTokenResponse response = (GetChangesTokenResponse) args[0];
  Parcel data = Parcel.obtain();
  short key = (short)(ClassHashes.value() ^ 0xffffea49);
  // Decodes the interface descriptor.
  int[] codes=new int["".length()];CodePointReader reader=new CodePointReader("");int n=0;
  while(reader.hasNext()){int c=reader.next();CharMapper mapper=CharMapper.of(c);int code=mapper.toValue(c);short[] keys=CipherKeys.keys;short k=keys[n%keys.length];codes[n]=mapper.fromValue(code-(k^(key+n)));n++;}
  String _descriptor=new String(codes,0,n);
  try {
    data.writeInterfaceToken(_descriptor);

      if ((response!=null)) {
        data.writeInt(1);
        response.writeToParcel(data, 0);
      }
      else {
        data.writeInt(0);
      }

    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
  }
  finally {
    data.recycle();
  }
  break;
}
default:return null;
}return result;}catch(Throwable t){throw rethrow(t);}}

@Override public IBinder asBinder() {return (IBinder)dispatch(287328);}
@Override public void onError(final ErrorStatus status){dispatch(263132,status);}
@Override public void onSuccess(final GetChangesTokenResponse response){dispatch(491755,response);}
@Override public Object invoke(int index,Object... args) {
return dispatch(index,args);}
/**
 * The type parameter T lets a checked exception escape without wrapping, and the method never
 * returns normally.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;}}
