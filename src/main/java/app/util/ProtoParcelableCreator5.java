/*
 * Rebuilds ReadExerciseRouteRequest objects from a Parcel for Android's Parcelable mechanism. The
 * parcel begins with an int tag that selects the layout. A tag of 0 means the proto bytes follow
 * inline as a byte array. A tag of 1 means the payload is read through
 * ParcelableSharedMemoryParser with an ExerciseRouteRequestParser. Any other tag raises
 * IllegalArgumentException. The typed methods and the Parcelable.Creator overrides all pass
 * through dispatch with different request codes. Some cases call back into the typed methods, so
 * the route taken depends on the remainder computed there.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.ReadExerciseRouteRequest;

public final class ProtoParcelableCreator5 implements Parcelable.Creator {
    @SuppressLint({"NewApi"})
    public ProtoParcelable createFromParcel_2(Parcel parcel) {
        return (ProtoParcelable) dispatch(111532, parcel);
    }

    public ProtoParcelable[] newArray_2(int size) {
        return (ProtoParcelable[]) dispatch(472681, Integer.valueOf(size));
    }

    @Override
    public Object createFromParcel(Parcel request) {
        return dispatch(176047, request);
    }

    @Override
    public Object[] newArray(int request) {
        return (Object[]) dispatch(50466, Integer.valueOf(request));
    }

    private Object dispatch(int request, Object... args) {
        switch (request % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                Parcel parcel = (Parcel) args[0];
                int seed = SeedSource.value();
                short s2 = (short) ((seed | (-22626)) & (~seed | 22625));
                int[] temp = new int["".length()];
                CodePointIterator it9 = new CodePointIterator("");
                int i10 = 0;
                while (it9.hasNext()) {
                    int codepoint = it9.nextCodePoint();
                    CharCodec c = CharCodec.of(codepoint);
                    // Builds the parameter name for the null check by subtracting an index-mixed
                    // key, derived from SeedSource.value(), from each code point offset.
                    temp[i10] = c.decode(c.offset(codepoint) - (~i10 & s2 | ~s2 & i10));
                    i10 = (i10 & 1) + (i10 | 1);
                }
                Intrinsics.checkNotNullParameter(parcel, new String(temp, 0, i10));
                // The tag must be read first because it decides how the rest of the parcel is laid
                // out.
                int read2 = parcel.readInt();
                if (read2 != 0) {
                    if (read2 == 1) {
                        return ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new ExerciseRouteRequestParser());
                    }
                    // The message for an unknown tag is built by this loop. It mixes an entry of
                    // StringDecryptor.table with the index and the seed, then adds the result to
                    // each code point offset. a.j then combines that text with the rejected tag
                    // value.
                    short s3 = (short) (ClassHashes.value() ^ (-16131));
                    int[] temp2 = new int["".length()];
                    CodePointIterator it10 = new CodePointIterator("");
                    int i11 = 0;
                    while (it10.hasNext()) {
                        int codepoint2 = it10.nextCodePoint();
                        CharCodec c2 = CharCodec.of(codepoint2);
                        int offset = c2.offset(codepoint2);
                        short[] table = StringDecryptor.table;
                        short key = table[i11 % table.length];
                        int mixed = (s3 & s3) + (s3 | s3) + i11;
                        int sum = ~mixed & key | ~key & mixed;
                        while (offset != 0) {
                            int x = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = x;
                        }
                        temp2[i11] = c2.decode(sum);
                        i11 = (i11 & 1) + (i11 | 1);
                    }
                    throw new IllegalArgumentException(a.j(new String(temp2, 0, i11), read2));
                }
                // A missing byte array yields null instead of an exception, so a tag of 0 can
                // produce a null result.
                byte[] createByteArray = parcel.createByteArray();
                if (createByteArray == null) {
                    return null;
                }
                // The bytes are parsed with the generated proto parser, passed in as a method
                // reference, and the parsed message is checked for null before being wrapped in
                // the request class.
                RequestProto.ReadExerciseRouteRequest proto = ProtoParsing.parseFrom(RequestProto.ReadExerciseRouteRequest::parseFrom, createByteArray);
                int seed2 = SeedGenerator.value();
                short s4 = (short) ((seed2 | (-30112)) & (~seed2 | 30111));
                int[] temp3 = new int["".length()];
                CodePointIterator it11 = new CodePointIterator("");
                int i12 = 0;
                while (it11.hasNext()) {
                    int codepoint3 = it11.nextCodePoint();
                    CharCodec c3 = CharCodec.of(codepoint3);
                    temp3[i12] = c3.decode(c3.offset(codepoint3) - (s4 + i12));
                    i12++;
                }
                Intrinsics.checkNotNullExpressionValue(proto, new String(temp3, 0, i12));
                return new ReadExerciseRouteRequest(proto);
            }
            case 2:
                // The array has exactly the requested length, and its entries stay null until the
                // caller fills them.
                return new ReadExerciseRouteRequest[((Integer) args[0]).intValue()];
            case 784:
                // These cases forward to the typed methods, which enter dispatch again with their
                // own request codes.
                return createFromParcel_2((Parcel) args[0]);
            case 2667:
                return newArray_2(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    public Object invoke(int request, Object... args) {
        return dispatch(request, args);
    }
}
