/*
 * Turns serialized bytes into a Permission by parsing them as a PermissionProto.Permission and
 * wrapping that message. The generic invoke and the byte-array invoke both go through one switch,
 * with the generic form casting its argument and calling the byte-array form. Codes with no case
 * here pass their reduced branch to FunctionBase's dispatch.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.PermissionProto;

public final class PermissionParser extends FunctionBase implements Function1 {
    public final ProtoParcelable invoke(byte[] bArr) {
        return (ProtoParcelable) dispatchByCode(493924, new Object[]{bArr});
    }

    @Override
    public Object invoke(Object obj) {
        return (Object) dispatchByCode(283808, obj);
    }

    // Routes each call code to its implementation.
    private Object dispatchByCode(int code, Object... args) {
        int branch = code % (0xc90034ea ^ SeedCipherState.getValue());
        ProtoParcelable parcelable;
        switch (branch) {
            case 1:
                byte[] bArr = (byte[]) args[0];
                // Rejects a null array before any parsing is attempted.
                Intrinsics.checkNotNullParameter(bArr, StringDecryptor.decodeStringA("", (short) (NumberSource.getValue() ^ 0xffffb678)));
                PermissionProto.Permission proto = ProtoParsing.parseFrom(PermissionProto.Permission::parseFrom, bArr);
                int salt1 = SeedSource.getValue();
                int salt2 = SeedSource.getValue();
                // Checks that the parser returned a non-null message before wrapping it.
                Intrinsics.checkNotNullExpressionValue(proto, NameDecoder.decodeName("", (short) ((salt1 | 0xffffc7f4) & (~salt1 | ~-14348)), (short) (~-3582 & salt2 | ~salt2 & ~0xdfd)));
                return new Permission(proto);
            case 2325:
                // The cast throws ClassCastException for any argument that is not a byte array.
                parcelable = invoke((byte[]) (Object) args[0]);
                break;
            default:
                return super.dispatch(branch, args);
        }
        return parcelable;
    }

    public PermissionParser() {
        super(1);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchByCode(code, args);
    }
}
