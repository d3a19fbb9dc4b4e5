/*
 * Recreates GetChangesTokenResponse objects from a Parcel for Android's Parcelable machinery.
 * createFromParcel and its typed variant go through dispatchInternal, which checks that the parcel
 * is non-null and reads an int tag. Depending on that tag, it parses inline proto bytes or hands
 * off to the shared-memory parser, while newArray allocates the typed array. The tag written by
 * the sender must match one of the two supported forms.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.response.GetChangesTokenResponse;
import androidx.health.platform.client.proto.ResponseProto;

public final class ProtoParcelableCreator8 implements Parcelable.Creator {
  private Object dispatchInternal(int opcode, Object... args) {
    switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
      case 1:
      {
        Parcel parcel = (Parcel) args[0];
        // keyA and keyB feed the per-character transform below, with the shift growing by one with
        // each index.
        short keyA = (short) (ConstantSourceF.value() ^ 0x5d77);
        short keyB = (short) (ConstantSourceF.value() ^ 0x5490);

        // Decodes the parameter name used in the null check.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int mapped = codec.lookup(codePoint);
          codePoints[index] = codec.mapCodePoint(mapped - (keyA + index) + keyB);
          index++;
        }
        Intrinsics.checkNotNullParameter(parcel, new String(codePoints, 0, index));
        // The first int in the parcel picks the layout: 0 means a length-prefixed byte array
        // follows, and 1 means the payload is in shared memory; for example, a parcel holding 0
        // and then proto bytes yields a wrapped response.
        final int serializationType = parcel.readInt();
        switch (serializationType) {
          case 0:
            {
              final byte[] bytes = parcel.createByteArray();
              // A null byte array, as written for a null array, returns null instead of failing in
              // the parser.
              if (bytes == null) {
                return null;
              }
              ResponseProto.GetChangesTokenResponse messageLocalVar = ProtoParsing.parseFrom(ResponseProto.GetChangesTokenResponse::parseFrom, bytes);
              short keyC = (short) (SeedCipherState.value() ^ 0x6d07);
              short keyD = (short) (SeedCipherState.value() ^ 0x381a);

              // Decodes the expression text used in the null check.
              int[] messageCodePoints = new int["".length()];
              CodePointIterator messageIterator = new CodePointIterator("");
              int messageIndex = 0;
              while (messageIterator.hasNext()) {
                int codePoint = messageIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int mapped = codec.lookup(codePoint);
                messageCodePoints[messageIndex] = codec.mapCodePoint(mapped + (keyC + messageIndex) + keyD);
                messageIndex++;
              }
              Intrinsics.checkNotNullExpressionValue(
                  messageLocalVar, new String(messageCodePoints, 0, messageIndex));
              return new GetChangesTokenResponse(messageLocalVar);
            }
          case 1:
            {
              // Tag 1 delegates the whole parcel to the shared-memory parser together with a new
              // SharedMemoryCreator.
              return ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(
                  parcel, new SharedMemoryCreator());
            }
          default:
            {
              // Any other tag is rejected, with a message that combines decoded text with the
              // offending tag value.
              throw new IllegalArgumentException(
                  a.j(
                      DualKeyStringDecoder.decode(
                          "",
                          (short) (SeedSource.value() ^ -7884),
                          (short) (SeedSource.value() ^ -29711)),
                      serializationType));
            }
        }
      }
      case 2:
        // Allocates an array of the requested length; a negative size throws
        // NegativeArraySizeException.
        return new GetChangesTokenResponse[((Integer) args[0]).intValue()];
      case 784:
        return createFromParcelTyped((android.os.Parcel) args[0]);
      case 2667:
        return newTypedArray((java.lang.Integer) args[0]);
    }
    return null;
  }

  @SuppressLint("NewApi")
  public ProtoParcelable
      createFromParcelTyped (Parcel in) {
    return (ProtoParcelable)
        dispatchInternal(95599, in);
  }

  @Override()
  public Object
  createFromParcel(android.os.Parcel in) {
    return (Object)
        dispatchInternal(308822, in);
  }

  public ProtoParcelable
  [] newTypedArray (int size) {
    return (ProtoParcelable[])
        dispatchInternal(440815, size);
  }

  @Override()
  public Object[]
  newArray(int size) {
    return (Object[])
        dispatchInternal(470035, size);
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchInternal(opcode, args);
  }
}
