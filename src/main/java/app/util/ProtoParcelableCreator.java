/*
 * Rebuilds ReadDataRangeRequest objects from a Parcel. The parcel starts with an int tag: 0 means
 * the proto bytes follow inline, 1 means the payload is read through shared memory with a
 * ListRequestParser, and any other value raises IllegalArgumentException. Both Parcelable.Creator
 * methods route through dispatchParcel, which picks a handler from the remainder of the code
 * modulo a seed-derived value.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.ReadDataRangeRequest;

public final class ProtoParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int it) {
        // The result is cast to Object[], which succeeds only when the remainder selects
        // newArray_2; otherwise null comes back.
        return (Object[]) dispatchParcel(71710, Integer.valueOf(it));
    }

    public ProtoParcelable[] newArray_2(int size) {
        // The array's runtime type is ReadDataRangeRequest, so storing any other ProtoParcelable
        // subtype in it fails even though the declared type is the supertype.
        return new ReadDataRangeRequest[size];
    }

    @SuppressLint({"NewApi"})
    public ProtoParcelable createFromParcel_2(Parcel source) {
        ProtoParcelable from;
        NullChecks.checkNotNullParameter(source, NameUtils.getName("", (short) (SaltSource.nextSalt() ^ 0x53bd)));
        // The tag is read before anything else, so the parcel must be positioned at the start of
        // the written object.
        int raw = source.readInt();
        if (raw != 0) {
            if (raw == 1) {
                return (ProtoParcelable) ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(source, new ListRequestParser());
            }
            // Decode the obfuscated text.
            int salt = SaltSource.nextSalt();
            short base = (short) ((salt | 0x7493) & (~salt | ~29843));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int current = iterator.nextCodePoint();
                CharCodec it = CharCodec.of(current);
                int code = it.offset(current);
                int shift = base + base + index;
                codePoints[index] = it.decode(shift + code);
                index++;
            }
            // Any tag other than 0 or 1, such as 2 or -1, ends here, and the offending value is
            // included in the message.
            throw new IllegalArgumentException(a.j(new String(codePoints, 0, index), raw));
        }
        byte[] createByteArray = source.createByteArray();
        // A null byte array yields a null result rather than an exception.
        if (createByteArray != null) {
            RequestProto.ReadDataRangeRequest parseFrom = ProtoParsing.parseFrom(RequestProto.ReadDataRangeRequest::parseFrom, createByteArray);
            // Decode the obfuscated text.
            short base = (short) (SaltSource.nextSalt() ^ 0x7948);
            int salt = SaltSource.nextSalt();
            short offset = (short) ((salt | 0x71d4) & (~salt | ~29140));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int current = iterator.nextCodePoint();
                CharCodec it = CharCodec.of(current);
                codePoints[index] = it.decode(base + index + it.offset(current) - offset);
                index++;
            }
            NullChecks.checkNotNullExpressionValue(parseFrom, new String(codePoints, 0, index));
            // The parsed proto is null-checked first and only then wrapped in the request object.
            from = new ReadDataRangeRequest(parseFrom);
        } else {
            from = null;
        }
        return from;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return dispatchParcel(255712, parcel);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchParcel(i, args);
    }

    private Object dispatchParcel(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedSource.currentSeed())) {
            case 1:
                return createFromParcel_2((Parcel) args[0]);
            case 2:
                return newArray_2(((Integer) args[0]).intValue());
            case 784:
                // Cases 1 and 784 both rebuild from a parcel, and cases 2 and 2667 both allocate
                // arrays, so two remainders lead to each operation.
                return createFromParcel_2((Parcel) args[0]);
            case 2667:
                return newArray_2(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }
}
