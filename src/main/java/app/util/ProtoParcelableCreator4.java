/*
 * Rebuilds an UpsertExerciseRouteRequest from a Parcel. The parcel starts with an int marker. A
 * marker of 0 means an inline byte array holding the proto, 1 means the payload is read by
 * ParcelableSharedMemoryParser with an ExerciseRouteDecoder, and any other value raises
 * IllegalArgumentException. Inline bytes are parsed into RequestProto.UpsertExerciseRouteRequest
 * and converted with the companion fromProto. The public methods and invoke all go through one
 * integer-keyed handle dispatcher, and some cases call back into the public methods.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.UpsertExerciseRouteRequest;

public final class ProtoParcelableCreator4 implements Parcelable.Creator {
  @SuppressLint("NewApi")
  public ProtoParcelable createProtoFromParcel(Parcel parcel) {

    return (ProtoParcelable) this.handle(419570, parcel);
  }

  @Override
  public Object createFromParcel(Parcel parcel) {
    return handle(149492, parcel);
  }

  public ProtoParcelable[] newProtoArray(int size) {
    return (ProtoParcelable[]) this.handle(350528, size);
  }

  @Override
  public Object[] newArray(int size) {
    return (Object[]) handle(464724, size);
  }

  private Object handle(int arg, Object... param) {
    Object result;
    // The case is picked by arg modulo a divisor computed at runtime. Unmatched values return
    // null, which createFromParcel and newArray pass straight to their callers.
    switch (arg % (0xc90034ea ^ ConstantsHolder.value())) {
      case(1): {
        Parcel parcel = (Parcel) param[0];
        int key = ConstantPoolF.value();
        // A null parcel is rejected before anything is read. The parameter label given to the
        // check is decoded at runtime.
        Preconditions2.checkNotNullParameter(parcel, KeyTable.decode("", (short) (key ^ 0x7e5e)));
        int readInt = parcel.readInt();
        // For example, a marker of 2 skips both branches and reaches the throw below, with readInt
        // passed along with the decoded prefix.
        if (readInt != 0) {
          if (readInt == 1) {
            // The shared-memory result is returned as it is, without the fromProto conversion used
            // for inline bytes.
            result = (ProtoParcelable<RequestProto.UpsertExerciseRouteRequest>) ParcelableSharedMemoryParser.INSTANCE
                    .parseParcelUsingSharedMemory(parcel, new ExerciseRouteDecoder());
            break;
          }
          // decode the error message prefix
          short key2 = (short) (IntSourceB.nextInt() ^ 0xffff84b9);
          int[] codes = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            // Each character is shifted back by three times key2 plus its position.
            codes[index] = decoder.fromValue(value - (key2 + key2 + key2 + index));
            index++;
          }
          throw new IllegalArgumentException(a.j(new String(codes, 0, index), readInt));
        }
        byte[] value = parcel.createByteArray();
        // A null byte array gives a null result rather than an exception.
        if (value == null) {
          result = null;
          break;
        }
        // There is no try block here, so any exception thrown while parsing the bytes goes up to
        // the caller.
        RequestProto.UpsertExerciseRouteRequest proto = ProtoParsing.parseFrom(RequestProto.UpsertExerciseRouteRequest::parseFrom, value);
        // decode the expression name for the null check
        int seed = ConstantPoolA.value();
        short base = (short) (seed ^ 0xffff8f70);
        short step = (short) (ConstantPoolA.value() ^ 0xffffb492);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[index] = decoder.fromValue(((index * step) ^ base) + decoder.toValue(codePoint));
          index++;
        }
        // The null check on the parsed proto uses the label decoded just above.
        Preconditions2.checkNotNullExpressionValue(proto, new String(codes, 0, index));
        result = UpsertExerciseRouteRequest.Companion.fromProto$connect_client_release(proto);
        break;
      }

      case(2):

        // Creates an array of UpsertExerciseRouteRequest of the requested size. newArray(3), for
        // example, passes an autoboxed 3, and a param[0] that is not an Integer fails the cast.
        result = new UpsertExerciseRouteRequest[(Integer)param[0]];
        break;

      case(784):
        // This case and the next re-enter through the public methods, which call handle again with
        // their own codes. Those codes must pick a different case, or the recursion would not end.
        result = createProtoFromParcel((Parcel) param[0]);
        break;

      case(2667):
        result = newProtoArray((Integer) param[0]);
        break;

      default:
        return null;
    }
    return result;
  }

  /**
   * Callers must supply param[0] as a Parcel or an Integer, whichever the selected case casts it
   * to.
   */
  public Object invoke(int arg, Object... param) {
    return handle(arg, param);
  }
}
