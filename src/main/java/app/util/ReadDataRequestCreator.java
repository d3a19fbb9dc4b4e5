/*
 * Rebuilds ReadDataRequest objects from a Parcel for the Parcelable creator contract. Every entry
 * point passes a fixed selector to handle, which reduces it modulo a value derived from
 * SeedCipherState to choose a case. The parcel case reads an int tag first. It then either parses
 * inline protobuf bytes into a RequestProto.ReadDataRequest, or hands the parcel to
 * ParcelableSharedMemoryParser together with a ReadRequestParser. The array cases allocate
 * ReadDataRequest arrays of the requested length.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.ReadDataRequest;

public final class ReadDataRequestCreator implements Parcelable.Creator {
    @SuppressLint("NewApi")
    public ProtoParcelable createProtoParcelable(Parcel in) {
        return (ProtoParcelable) handle(79666, in);
    }

    private Object handle(int t, Object... args) {
        Object result = null;
        switch (t % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                Parcel parcel = (Parcel) args[0];
                // A null parcel fails here. The parameter name in the error text is decoded at run
                // time from a key derived from SeedCipherState.
                NullChecks.checkNotNullParameter(parcel, StringKeyDecoder.decode("", (short) (SeedCipherState.value() ^ 0x4bac)));
                // 0: inline proto bytes, 1: payload stored in shared memory
                int type = parcel.readInt();
                if (type == 0) {
                    // createByteArray returns null when a null array was written, and that case
                    // gives a null result instead of an exception.
                    byte[] bytes = parcel.createByteArray();
                    if (bytes == null) {
                        result = null;
                    } else {
                        RequestProto.ReadDataRequest proto = null;
                        try {
                            proto = RequestProto.ReadDataRequest.parseFrom(bytes);
                        } catch (java.io.IOException e) {
                            // the parser's failure goes to the caller as it is
                            BufferCodec.sneakyThrow(e);
                        }
                        // Two hash values form the keys that decode the name used by the non-null
                        // check on the parsed proto.
                        int h = ClassHashes.value();
                        int h3 = ClassHashes.value();
                        NullChecks.checkNotNullExpressionValue(proto, BinaryUtils.decodeString("", (short) ((h | 0xffffd93f) & (~h | ~-9921)), (short) ((h3 | 0xffffd108) & (~h3 | ~-12024))));
                        result = new ReadDataRequest(proto);
                    }
                } else if (type == 1) {
                    // The shared-memory parser gets the parcel positioned just after the tag int,
                    // because readInt has already consumed it.
                    result = ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new ReadRequestParser());
                } else {
                    // Any tag other than 0 or 1 ends in an IllegalArgumentException. Its text is
                    // decoded one code point at a time with a key built from SeedGenerator and is
                    // then combined with the tag value.
                    int h6 = SeedGenerator.value();
                    short h7 = (short) (~-2189 & h6 | ~h6 & ~0x88c);
                    int[] iArr2 = new int["".length()];
                    CodePointIterator codePoints = new CodePointIterator("");
                    int i3 = 0;
                    while (codePoints.hasNext()) {
                        int codePoint = codePoints.nextCodePoint();
                        CharCodec forCodePoint = CharCodec.forCodePoint(codePoint);
                        int length2 = forCodePoint.lengthOf(codePoint);
                        int i4 = h7 + h7 + h7;
                        iArr2[i3] = forCodePoint.encode(length2 - ((i4 & i3) + (i3 | i4)));
                        // (i3 & 1) + (i3 | 1) equals i3 + 1. For i3 = 2 that is 0 + 3 = 3, and for
                        // i3 = 3 it is 1 + 3 = 4.
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    throw new IllegalArgumentException(a.j(new String(iArr2, 0, i3), type));
                }
                break;
            }
            case 2: {
                // The length is unboxed from args[0]. A negative length throws
                // NegativeArraySizeException.
                result = new ReadDataRequest[((Integer) args[0]).intValue()];
                break;
            }
            case 784: {
                result = this.createProtoParcelable((Parcel) args[0]);
                break;
            }
            case 2667: {
                result = this.newProtoParcelableArray((Integer) args[0]);
                break;
            }
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) handle(22028, source);
    }

    public ProtoParcelable[] newProtoParcelableArray(int length) {
        // The int length is boxed into the varargs array and unboxed again in the array case.
        return (ProtoParcelable[]) handle(483303, length);
    }

    @Override
    public Object[] newArray(int length) {
        return (Object[]) handle(411614, length);
    }

    public Object dispatch(int t, Object... args) {
        return handle(t, args);
    }
}
