/*
 * Parcelable creator that rebuilds exercise routes from a parcel. A leading int picks the storage
 * form: 0 means the route's protobuf bytes sit inline in the parcel, 1 means they are read through
 * ParcelableSharedMemoryParser, and any other value is rejected. The Parcelable.Creator methods
 * and their proto-typed twins all go through one selector dispatcher, and the case each one
 * reaches depends on the remainder after dividing by a value derived from DispatchKey.
 */
package app.util;

import androidx.health.platform.client.proto.DataProto;
import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.exerciseroute.ExerciseRoute;
import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class ExerciseRouteCreator implements Parcelable.Creator {
   // Routes each operation by the remainder of its selector.
   private Object dispatchCall(int selector, final Object... args) {
      switch (selector % (0xc90034ea ^ DispatchKey.value())) {
         case 1: {
            Parcel parcel = (Parcel)args[0];
            int seed = NumberSource.next();
            // Fails with a null check before anything is read from the parcel.
            Intrinsics.checkNotNullParameter(parcel, StringDecryptor.decrypt("", (short)((seed | 0xffff8226) & (~seed | ~-32218))));
            // Storage marker; it must be read first because it decides how the rest of the parcel
            // is parsed.
            int storage = parcel.readInt();
            Object route;
            if (storage != 0) {
               if (storage != 1) {
                  int state = SecureRandomSource2.nextState();
                  short base = (short)(~21152 & state | ~state & 0x52a0);
                  int stepState = SecureRandomSource2.nextState();
                  short step = (short)((stepState | 0x3857) & (~stepState | ~14423));
                  int[] codePoints = new int["".length()];
                  int length = 0;

                  // Decodes the obfuscated message text one code point at a time.
                  for(CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); ++length) {
                     int codePoint = iterator.next();
                     CharCodec codec = CharCodec.of(codePoint);
                     int decoded = codec.decode(codePoint);
                     short[] keys = StringDecryptor.keys;
                     short key = keys[length % keys.length];
                     codePoints[length] = codec.encode(((base + base + length * step) ^ key) + decoded);
                  }

                  // The unexpected storage value is passed along with the message, so a marker of
                  // 7, for example, shows up in the exception.
                  throw new IllegalArgumentException(a.j(new String(codePoints, 0, length), storage));
               }

               // The route's data comes from shared memory rather than from the parcel stream.
               route = ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new RouteProtoCreator());
            } else {
               byte[] bytes = parcel.createByteArray();
               // A null byte array yields a null route rather than an exception.
               if (bytes == null) {
                  route = null;
               } else {
                  DataProto.DataPoint.SubTypeDataList proto = null;
                  try {
                      proto = DataProto.DataPoint.SubTypeDataList.parseFrom(bytes);
                  } catch (java.io.IOException e) {
                      // the parser's failure goes to the caller as it is
                      BufferCodec.sneakyThrow(e);
                  }
                  int messageSeed = SecureRandomSource3.nextLong3();
                  // The parsed proto is checked non-null before it is wrapped in an ExerciseRoute.
                  Intrinsics.checkNotNullExpressionValue(proto, StringDecryptor.decode("", (short)(~11402 & messageSeed | ~messageSeed & 0x2c8a)));
                  route = new ExerciseRoute(proto);
               }
            }

            return route;
         }
         case 2:
            // Returns an array of the requested size with every slot null; a negative size throws
            // NegativeArraySizeException.
            return new ExerciseRoute[(Integer)args[0]];
         case 784:
            return this.createFromParcelProto((Parcel)args[0]);
         case 2667:
            return this.newProtoArray((Integer)args[0]);
         default:
            return null;
      }
   }

   public Object dispatch(final int selector, final Object... args) {
      return this.dispatchCall(selector, args);
   }

   @SuppressLint({"NewApi"})
   public ProtoParcelable createFromParcelProto(final Parcel parcel) {
      return (ProtoParcelable)this.dispatchCall(414259, parcel);
   }

   @Override
   public Object createFromParcel(final Parcel parcel) {
      // Returns whatever the reached case produces, uncast.
      return this.dispatchCall(266334, parcel);
   }

   public ProtoParcelable[] newProtoArray(final int size) {
      return (ProtoParcelable[])this.dispatchCall(525791, size);
   }

   @Override
   public Object[] newArray(final int size) {
      // The result is cast to Object[], so the reached case must return an array.
      return (Object[])this.dispatchCall(273528, size);
   }
}
