/*
 * Rebuilds a changes request from a parcel for the Parcelable contract and allocates typed arrays
 * of it. Each entry point forwards through a key-routed dispatcher. The parcel begins with an int
 * flag: 0 means protobuf bytes follow inline, 1 means the payload is read through a shared-memory
 * parser, and any other value is rejected.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.GetChangesRequest;

public final class GetChangesRequestCreator implements Parcelable.Creator {
    // Routes a call by its key, reduced modulo a runtime value.
    private Object dispatchImpl(int i, Object[] objArr) {
        int i2 = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (i2) {
            case 1:
                Parcel parcel = (Parcel) objArr[0];
                int seed = SeedGenerator.seedValue();
                // Fails at once with a null check on the parcel, before anything is read from it.
                Intrinsics.checkNotNullParameter(parcel, StringDecryptor.decodeStringA("", (short) ((seed | 0x5903) & (~seed | ~22787))));
                ProtoParcelable protoParcelable = null;
                // Reading the flag consumes the first int, so the writer must place the byte array
                // or the shared-memory payload directly after it.
                int readInt = parcel.readInt();
                if (readInt != 0) {
                    if (readInt == 1) {
                        return (ProtoParcelable) ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new GetChangesRequestParser());
                    }
                    short seedValue = (short) (SeedCipherState.seedValue() ^ 0x45cc);
                    int seedValue2 = SeedCipherState.seedValue();
                    // An unknown flag, such as 2, throws IllegalArgumentException with the flag
                    // value appended to the message.
                    throw new IllegalArgumentException(a.j(NameDecoder.decodeString("", seedValue, (short) (~217 & seedValue2 | ~seedValue2 & 0xd9)), readInt));
                }
                // A null byte array leaves the result null instead of throwing.
                byte[] createByteArray = parcel.createByteArray();
                if (createByteArray != null) {
                    RequestProto.GetChangesRequest dataQueryRequest = null;
                    try {
                        dataQueryRequest = RequestProto.GetChangesRequest.parseFrom(createByteArray);
                    } catch (java.io.IOException e) {
                        // the parser's failure goes to the caller as it is
                        BufferCodec.sneakyThrow(e);
                    }
                    int seedValue3 = SeedCipherState.seedValue();
                    // Once parsing returns without throwing, the parsed message is checked as
                    // non-null before it is wrapped in a GetChangesRequest.
                    Intrinsics.checkNotNullExpressionValue(dataQueryRequest, StringDecryptor.decodeStringB("", (short) (~10674 & seedValue3 | ~seedValue3 & 0x29b2)));
                    protoParcelable = new GetChangesRequest(dataQueryRequest);
                }
                return protoParcelable;
            case 2:
                // Allocates an array of the requested length with every slot null; a negative
                // length throws NegativeArraySizeException.
                return new GetChangesRequest[((Integer) objArr[0]).intValue()];
            default:
                // Keys that match neither case 1 nor case 2 reach this second switch. Its two
                // branches re-enter through the typed entry points, and every other key returns
                // null.
                switch (i2) {
                    case 784:
                        return createTyped((Parcel) objArr[0]);
                    case 2667:
                        return newTypedArray((Integer) objArr[0]);
                    default:
                        return null;
                }
        }
    }

    @SuppressLint({"NewApi"})
    public ProtoParcelable createTyped(Parcel parcel) {
        // The dispatcher's result is cast to ProtoParcelable, and a null result passes through
        // unchanged.
        return (ProtoParcelable) dispatchImpl(244307, new Object[]{parcel});
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchImpl(383176, new Object[]{parcel});
    }

    public ProtoParcelable[] newTypedArray(int i) {
        return (ProtoParcelable[]) dispatchImpl(207131, new Object[]{Integer.valueOf(i)});
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchImpl(108887, new Object[]{Integer.valueOf(i)});
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
