/*
 * Recreates DeleteDataRequest objects from an Android Parcel and makes arrays of them for
 * Parcelable.Creator. Every public method passes a fixed key to dispatch, which reduces it modulo
 * a value from SeedCipherState to pick a case. Reading starts with an int flag: 0 means proto
 * bytes follow inline, 1 means the payload comes through shared memory, and anything else is
 * rejected. Inline bytes are parsed as RequestProto.DeleteDataRequest and mapped through the
 * companion's fromProto.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.DeleteDataRequest;

public final class ProtoParcelableCreator6 implements Parcelable.Creator {
    // Routes each call by its key modulo a value computed at runtime.
    private final Object dispatch(int i, Object... objArr) {
        Object result;
        switch (i % (0xc90034ea ^ SeedCipherState.next())) {
            case 1: {
                Parcel parcel = (Parcel) objArr[0];
                int i2 = SeedCipherState.next();
                // A null parcel is rejected before anything is read.
                Intrinsics.checkNotNullParameter(parcel, StringDecryptor.decodeStringB("", (short) (((~12982) & i2) | ((~i2) & 0x32b6))));
                int readInt = parcel.readInt();
                // 0: proto bytes inline, 1: payload in shared memory
                if (readInt != 0) {
                    // Any flag other than 0 or 1 throws IllegalArgumentException.
                    if (readInt != 1) {
                        int first = SecureRandomSource3.next();
                        short firstKey = (short) (((~(-26607)) & first) | ((~first) & (~0x67ee)));
                        int second = SecureRandomSource3.next();
                        short secondKey = (short) ((second | 0xffffee9c) & ((~second) | (~(-4452))));
                        throw new IllegalArgumentException(a.j(ApkSignatureUtils.decryptString("", firstKey, secondKey), readInt));
                    }
                    result = (ProtoParcelable<RequestProto.DeleteDataRequest>) ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new DeleteDataRequestConverter());
                    break;
                }
                byte[] createByteArray = parcel.createByteArray();
                // createByteArray returns null when the parcel recorded a negative length, and
                // then the result is null rather than an exception.
                if (createByteArray == null) {
                    result = null;
                    break;
                }
                RequestProto.DeleteDataRequest parseFrom = ProtoParsing.parseFrom(RequestProto.DeleteDataRequest::parseFrom, createByteArray);
                DeleteDataRequest.Companion deleteDataRequestMapper = DeleteDataRequest.Companion;
                int next = KeySource.next();
                // (a|b)&(~a|~b) equals a^b, so s is next XOR 1785, truncated to short.
                short s = (short) ((next | 1785) & ((~next) | (~1785)));
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i3 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(nextCodePoint);
                    int offsetOf = forCodePoint.offsetOf(nextCodePoint);
                    int doubled = s;
                    int carry = s;
                    // Adds s to itself without using +: XOR gives the sum bits and the shifted AND
                    // carries until none are left, so s = 2 gives 4.
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // (a&b)+(a|b) equals a+b, so tripled is three times s; with s = 2 it is
                    // (4&2)+(4|2) = 0+6 = 6.
                    int tripled = (doubled & s) + (doubled | s);
                    // By the same identity, decodeChar gets tripled + i3 + offsetOf, for example 6
                    // + 1 + 0 = 7 at position 1 with a zero offset.
                    iArr[i3] = forCodePoint.decodeChar((tripled & i3) + (tripled | i3) + offsetOf);
                    i3++;
                }
                Intrinsics.checkNotNullExpressionValue(parseFrom, new String(iArr, 0, i3));
                result = deleteDataRequestMapper.fromProto$connect_client_release(parseFrom);
                break;
            }
            case 2:
                // The array has the requested length with every element null, which is what
                // Parcelable.Creator.newArray returns.
                result = new DeleteDataRequest[((Integer) objArr[0]).intValue()];
                break;
            case 784:
                result = createProtoParcelable((Parcel) objArr[0]);
                break;
            case 2667:
                result = newProtoParcelableArray((Integer) objArr[0]);
                break;
            default:
                // Unmatched keys give null instead of throwing.
                return null;
        }
        return result;
    }

    @SuppressLint({"NewApi"})
    public ProtoParcelable createProtoParcelable(Parcel parcel) {
        return (ProtoParcelable) dispatch(329283, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(324755, parcel);
    }

    public ProtoParcelable[] newProtoParcelableArray(int i) {
        return (ProtoParcelable[]) dispatch(477992, Integer.valueOf(i));
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(411614, Integer.valueOf(i));
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
