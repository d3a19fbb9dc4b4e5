/*
 * A Parcelable.Creator that rebuilds GetChangesResponse wrappers from a Parcel. Every entry point
 * sends a fixed key to dispatchImpl, and the cases that call createProtoFromParcel or
 * newProtoArray re-enter it with those methods' keys. Parsing reads an int tag, then takes the
 * protobuf bytes either inline from the parcel or through ParcelableSharedMemoryParser, and wraps
 * the parsed ResponseProto.GetChangesResponse. Array creation returns a GetChangesResponse array
 * of the requested size.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.response.GetChangesResponse;
import androidx.health.platform.client.proto.ResponseProto;

public final class ProtoParcelableCreator7 implements Parcelable.Creator {

    private Object dispatchImpl(int encodedKey, Object... args) {
        Object result = null;

        // There is no default case, so a remainder outside the listed cases returns null.
        switch (encodedKey % (0xC90034EA ^ SeedCipherState.nextInt())) {
            case 784:
                Parcel p1 = (Parcel) args[0];

                result = createProtoFromParcel(p1);
                break;
            case 2667:
                // The cast unboxes args[0], so it must be an Integer.
                int n1 = (int) args[0];

                result = newProtoArray(n1);
                break;

            case 2: {
                int bound = (int) args[0];

                // A negative bound throws NegativeArraySizeException.
                GetChangesResponse[] arr = new GetChangesResponse[bound];
                return arr;
            }
            case 1: 
            {
                Parcel p = (Parcel) args[0];

                int nameSeed = NumberSource.nextInt();
                Intrinsics.checkNotNullParameter(p, 
                NameDecoder.decode("", (short)(~-5204 & nameSeed | ~nameSeed & ~0x1453)));

                // Tag 0 means the bytes follow inline, tag 1 means they are read through shared
                // memory, and any other tag is rejected.
                int tag = p.readInt();
                if (tag != 0) {
                    if (tag == 1) {
                        result = ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(p, (byte[] bytes) -> new GetChangesResponse(ProtoParsing.parseFrom(ResponseProto.GetChangesResponse::parseFrom, bytes)));
                    } else {
                        // The message is built from a string and the bad tag, and the
                        // IllegalArgumentException stops parsing.
                        String msg = a.j(CoroutineProfileLoader.obfuscateString("", (short)(SecureRandomSource3.nextInt() ^ 0x24D7), (short)(SecureRandomSource3.nextInt() ^ 0x735F)), tag);
                        throw new IllegalArgumentException(msg);
                    }
                } else {
                    byte[] data = p.createByteArray();
                    // A null byte array yields a null result rather than an empty response.
                    if (data == null) {
                        result = null;
                    } else {
                        // Both this path and the shared-memory path parse with the proto's static
                        // parseFrom, so either tag gives the same wrapper type.
                        ResponseProto.GetChangesResponse message = ProtoParsing.parseFrom(ResponseProto.GetChangesResponse::parseFrom, data);

                        short lookupKey = (short)(ClassHashes.nextInt() ^ 0xFFFF920C);
                        int lookupSeed = ClassHashes.nextInt();
                        Intrinsics.checkNotNullExpressionValue(message, 
                         BufferCodec.decodeLookupString("", lookupKey, 
                         (short)((lookupSeed | 0xFFFF933A) & (~lookupSeed | ~-27846))));

                        result = new GetChangesResponse(message);
                    }
                }
                break;
            }
        }

        return result;
    }

    @SuppressLint("NewApi")
    public ProtoParcelable createProtoFromParcel(Parcel parcel) {
        return (ProtoParcelable) dispatchImpl(302728, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatchImpl(149492, parcel);
    }

    public ProtoParcelable[] newProtoArray(int size) {
        return (ProtoParcelable[]) dispatchImpl(504547, size);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchImpl(310705, size);
    }

    public Object dispatch(int encodedKey, Object... args) {
        return dispatchImpl(encodedKey, args);
    }
}
