/*
 * Parcelable creator that rebuilds RequestContext objects from a Parcel and makes RequestContext
 * arrays. Every entry point forwards an id to one dispatch switch. A leading int in the parcel
 * picks the format: 0 means an inline protobuf byte array, 1 means data read through the
 * shared-memory parser, and any other value is rejected.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.request.RequestContext;

public final class RequestContextCreator implements Parcelable.Creator {
  // Routes an encoded call id to its implementation
  private Object dispatch(int id, Object... args) {
      // The id is reduced modulo a value built from SeedCipherState.current(). Two cases only
      // forward to the typed methods, which call dispatch again with their own ids.
      switch (id % (0xc90034ea ^ SeedCipherState.current())) {
          case 1: {
              Parcel parcel = (Parcel) args[0];
              Intrinsics.checkNotNullParameter(parcel, TextCodec.decode("", (short) (SeedCipherState.current() ^ 0x3fc8)));
              // The format tag must be read first, because the byte array or shared-memory payload
              // follows it in the parcel.
              int readInt = parcel.readInt();
              switch (readInt) {
                  case 0:
                      byte[] byteArray = parcel.createByteArray();
                      if (byteArray == null) {
                          // A null byte array yields a null result rather than an error.
                          return null;
                      }
                      RequestContextProto proto = RequestContextProto.parseFrom(byteArray);
                      String callingPackage = proto.getCallingPackage();
                      Intrinsics.checkNotNullExpressionValue(callingPackage, StringTable.reveal("", (short) (SeedCipherState.current() ^ 0x7dd2)));
                      // Fields are copied one-for-one from the parsed proto into the
                      // RequestContext constructor.
                      return new RequestContext(callingPackage, proto.getSdkVersion(), proto.getPermissionToken(), proto.getIsInForeground());
                  case 1:
                      return ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new RequestContextParser());
                  default:
                      int i = NumberSource.value();
                      String message = StringTable.decode("", (short) ~(i ^ 0x51bf));
                      // Any tag other than 0 or 1, such as 2 or -1, ends here; the tag value goes
                      // into the exception message.
                      throw new IllegalArgumentException(a.j(message, readInt));
              }
          }
          case 2:
              // args[0] is unboxed to the array length, so a negative size throws
              // NegativeArraySizeException.
              return new RequestContext[(Integer) args[0]];
          case 784:
              return createTypedFromParcel((Parcel) args[0]);
          case 2667:
              return newTypedArray((Integer) args[0]);
          default:
              return null;
      }
  }

  @SuppressLint("NewApi")
  public ProtoParcelable createTypedFromParcel(Parcel parcel) {
    return (ProtoParcelable) dispatch(180575, parcel);
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return dispatch(75138, parcel);
  }

  public ProtoParcelable[] newTypedArray(int size) {
    return (ProtoParcelable[]) dispatch(398327, size);
  }

  @Override
  public Object[] newArray(int size) {
    return (Object[]) dispatch(130131, size);
  }

  /**
   * Exposes dispatch to outside callers with any id; an id whose remainder matches no case returns
   * null.
   */
  public Object call(int id, Object... args) {
    return dispatch(id, args);
  }
}
