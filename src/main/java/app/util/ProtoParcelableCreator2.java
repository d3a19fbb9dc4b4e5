/*
 * Parcelable creator that rebuilds insert-data responses of the androidx health client from a
 * Parcel. createFromParcel and newArray forward to handle with fixed ids, and handle reduces each
 * id modulo a key-derived divisor. It then reads the parcel, allocates an array, or calls back
 * into the public methods. The parcel starts with a format int. A value of 0 means an inline byte
 * array parsed as an InsertDataResponse proto, 1 means the payload is read through shared memory,
 * and any other value throws IllegalArgumentException.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.response.InsertDataResponse;
import androidx.health.platform.client.proto.ResponseProto;

public final class ProtoParcelableCreator2 implements Parcelable.Creator<ProtoParcelable> {
  @SuppressLint("NewApi")
  @Override
  public ProtoParcelable createFromParcel(Parcel parcel) 
  {
    return (ProtoParcelable)handle(53111, parcel);
  }

  @Override
  public ProtoParcelable[] newArray(int size) 
  {
    return (ProtoParcelable[])handle(440815, size);
  }
  private Object handle(int methodId, Object... args)
  {
    switch(methodId %(0xc90034ea^ConstantsHolder.getKey())){
      case 1:
        Object result;
        Parcel parcel=((Parcel)args[0]);
        int baseSeed=SeedSource.next();
        short base=(short)((baseSeed|0xffffa984)&(~baseSeed|~-22140));
        short step=(short)(SeedSource.next()^0xffffdf68);
        // The parameter name for the null check is rebuilt one code point at a time into an array
        // sized to the source text, with two SeedSource keys, base and step, shifting each offset.
        int[] codePoints=new int["".length()];
        int length=0;
        {
          CodePointIterator iterator=new CodePointIterator("");
          while(iterator.hasNext()){
            int codePoint=iterator.nextCodePoint();
            CharCodec codec=CharCodec.forCode(codePoint);
            int offset=codec.getOffset(codePoint);
            int scaled=length*step;
            // ~base & scaled | ~scaled & base equals base XOR scaled. Position 0 subtracts base
            // itself, and position 2 with step 3 subtracts base XOR 6.
            codePoints[length]=codec.toCodePoint(offset-(~base&scaled|~scaled&base));
            length+=1;
          }
        }
        String parameterName=new String(codePoints,0,length);
        // Checks parcel for null before anything is read, using the name built above in the
        // exception.
        Intrinsics.checkNotNullParameter(parcel, parameterName);
        // Reading the format int advances the parcel, so the byte array or the shared-memory
        // payload is read from the position after it.
        int format=parcel.readInt();
        switch (format) {
          case 0:
            byte[] bytes=parcel.createByteArray();
            // A null byte array gives a null result instead of a parse error.
            if (bytes == null) {
              result=null;
              break;
            }
            ResponseProto.InsertDataResponse proto=ProtoParsing.parseFrom(ResponseProto.InsertDataResponse::parseFrom, bytes);
            InsertDataResponse.Companion companion=InsertDataResponse.Companion;
            int valueSeed=SeedSource.next();
            // The parsed proto is checked for null before fromProto converts it into the response
            // object.
            Intrinsics.checkNotNullExpressionValue(proto, TextDecoder.decode("", (short)(~-8028&valueSeed|~valueSeed&~0x1f5b)));
            result=companion.fromProto$connect_client_release(proto);
            break;
          case 1:
            // Format 1 hands the rest of the parcel to the shared-memory parser together with a
            // new ProtoParcelableParser.
            result=(ProtoParcelable<ResponseProto.InsertDataResponse>)ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new ProtoParcelableParser());
            break;
          default:
            int errorSeed=SeedSource.next();
            short errorKey=(short)(~-8165&errorSeed|~errorSeed&~0x1fe4);
            int[] errorCodePoints=new int["".length()];
            int errorLength=0;
            {
              CodePointIterator iterator=new CodePointIterator("");
              while(iterator.hasNext()){
                int codePoint=iterator.nextCodePoint();
                CharCodec codec=CharCodec.forCode(codePoint);
                // (errorKey | errorLength) & (~errorKey | ~errorLength) equals errorKey XOR
                // errorLength. The message is rebuilt with a per-position shift that has no step
                // factor.
                errorCodePoints[errorLength]=codec.toCodePoint(codec.getOffset(codePoint)-((errorKey|errorLength)&(~errorKey|~errorLength)));
                errorLength+=1;
              }
            }
            String message=new String(errorCodePoints,0,errorLength);
            // The unknown format value is appended to the message, so the exception shows the
            // value that was read.
            throw new IllegalArgumentException(message+format);
        }
        return result;
      case 2:
        int size=((int)args[0]);
        // Creates an InsertDataResponse array of the requested length. A negative size throws
        // NegativeArraySizeException.
        return new InsertDataResponse[size];
      // These cases re-enter the public methods, which pass their own fixed ids back to handle.
      case 784:
        return createFromParcel((Parcel)args[0]);
      case 2667:
        return newArray((Integer)args[0]);
      default:
        return null;
    }
  }

  public Object dispatch(int methodId, Object... args)
  {
    return handle(methodId, args);
  }
}
