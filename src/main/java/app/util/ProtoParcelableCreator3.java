/*
 * A Parcelable.Creator that rebuilds an AggregateDataRequest from a Parcel and allocates arrays
 * for it. Each public method passes a fixed id to execute, which picks a case by the id's
 * remainder modulo a SeedCipherState-derived value. Two cases do the work, and two forward to
 * createFromParcelProto and newProtoArray, which call execute again. The parcel begins with an int
 * tag that selects either inline protobuf bytes or a shared-memory read.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.AggregateDataRequest;

public final class ProtoParcelableCreator3 implements Parcelable.Creator {
    private Object execute(int i, Object... os) {
        Object o;
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                Parcel parcel = (Parcel) os[0];
                int i1 = SecureRandomSource3.value();
                int i2 = SecureRandomSource3.value();
                // A null parcel is rejected before the tag is read.
                Intrinsics.checkNotNullParameter(parcel, BinaryUtils.decode("",
                        (short) ((i1 | 0x2db9) & (~i1 | ~11705)),
                        (short) ((i2 | 0x72be) & (~i2 | ~29374))));
                // 0: inline proto bytes, 1: shared memory
                int version = parcel.readInt();
                // Any tag other than 0 or 1 throws IllegalArgumentException, with the tag value
                // appended to the message.
                if (version != 0) {
                    if (version != 1) {
                        int i3 = SecureRandomSource2.value();
                        String message = a.j(CryptoUtils.transformString("",
                                (short) (~14964 & i3 | ~i3 & 0x3a74)), version);
                        throw new IllegalArgumentException(message);
                    }
                    o =
                            (ProtoParcelable<RequestProto.AggregateDataRequest>) ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new AggregateRequestFactory());
                } else {
                    byte[] bytes = parcel.createByteArray();
                    // A null byte array produces a null result instead of an exception.
                    if (bytes == null) {
                        o = null;
                    } else {
                        // The bytes are parsed into the protobuf message, which is null-checked
                        // and then wrapped in the request class.
                        RequestProto.AggregateDataRequest request = ProtoParsing.parseFrom(RequestProto.AggregateDataRequest::parseFrom, bytes);
                        int i3 = SaltSource.value();
                        Intrinsics.checkNotNullExpressionValue(request, NameDecoder.decodeText("",
                                (short) (~-25391 & i3 | ~i3 & ~0x632e)));
                        o = new AggregateDataRequest(request);
                    }
                }
                break;
            }
            case 2: {
                // Allocates an array of nulls with the requested length; a negative length throws
                // NegativeArraySizeException.
                o = new AggregateDataRequest[((Integer) os[0]).intValue()];
                break;
            }
            case 784: {
                o = createFromParcelProto((Parcel) os[0]);
                break;
            }
            case 2667: {
                o = newProtoArray((Integer) os[0]);
                break;
            }
            default:
                return null;
        }
        return o;
    }

    @SuppressLint("NewApi")
    public ProtoParcelable createFromParcelProto(Parcel parcel) {
        return (ProtoParcelable) execute(95599, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) execute(154803, parcel);
    }

    public ProtoParcelable[] newProtoArray(int i) {
        return (ProtoParcelable[]) execute(148710, i);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) execute(422236, i);
    }

    public Object dispatchById(int i, Object... os) {
        return execute(i, os);
    }
}
