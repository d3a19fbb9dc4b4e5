/*
 * Rebuilds Permission objects from a Parcel and allocates Permission arrays, all through
 * dispatchCreate. A leading int in the parcel picks the format: with 0 the protobuf bytes follow
 * inline and are parsed into a PermissionProto.Permission, with 1 ParcelableSharedMemoryParser
 * reads the parcel through a PermissionParser, and any other value throws
 * IllegalArgumentException. Cases 784 and 2667 hand off to createFromParcelImpl and newArrayImpl.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.PermissionProto;

public final class PermissionCreator implements Parcelable.Creator {
    private Object dispatchCreate(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ ConstantsHolder.value())) {
            case 1:
                Parcel source = (Parcel) args[0];
                int tagA = ConstantPoolB.value();
                int tagName = ConstantPoolB.value();
                Intrinsics.checkNotNullParameter(source, BinaryUtils.decodeNamed("", (short) (tagA ^ 4219), (short) (tagName ^ 10704)));
                int type = source.readInt();
                if (type == 0) {
                    // createByteArray gives null when a null array was written, and the method
                    // then returns null, not a Permission.
                    byte[] data = source.createByteArray();
                    if (data == null) {
                        return null;
                    }
                    PermissionProto.Permission permission = ProtoParsing.parseFrom(PermissionProto.Permission::parseFrom, data);
                    int rcEnc = ConstantsHolder.value();
                    short rcComp = (short) (rcEnc ^ 27742);
                    String rc = decodeRc(rcComp);
                    Intrinsics.checkNotNullExpressionValue(permission, rc);
                    return new Permission(permission);
                }
                if (type == 1) {
                    // Type 1 hands the whole parcel to the shared-memory parser, and
                    // PermissionParser builds the object from what it reads.
                    return ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(source, new PermissionParser());
                }
                int tagBad = ConstantPoolF.value();
                // Any other type, such as 2 or -1, fails here, and the type value goes into the
                // message.
                throw new IllegalArgumentException(a.j(CryptoUtils.transformString("", (short) (tagBad ^ 12110)), type));
            case 2:
                Integer size = (Integer) args[0];
                // The Integer is unboxed for the length: a null throws NullPointerException and a
                // negative size throws NegativeArraySizeException.
                return new Permission[size];
            case 784:
                Parcel parcel = (Parcel) args[0];
                return createFromParcelImpl(parcel);
            case 2667:
                Integer count = (Integer) args[0];
                return newArrayImpl(count);
            default:
                return null;
        }
    }

    @SuppressLint("NewApi")
    public ProtoParcelable createFromParcelImpl(Parcel source) {
        return (ProtoParcelable) dispatchCreate(201819, source);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return dispatchCreate(266334, source);
    }

    public ProtoParcelable[] newArrayImpl(int size) {
        return (ProtoParcelable[]) dispatchCreate(504547, size);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreate(390370, size);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchCreate(selector, args);
    }

    /**
     * Each output point is 2*key plus its index plus the codec width of the input point,
     * re-encoded.
     */
    private static String decodeRc(short key) {
        int[] data = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int code = iterator.next();
            CharCodec codec = CharCodec.of(code);
            int step = codec.widthOf(code);
            int k = key + key;
            data[index] = codec.encodeChar(k + index + step);
            index++;
        }
        return new String(data, 0, index);
    }
}
