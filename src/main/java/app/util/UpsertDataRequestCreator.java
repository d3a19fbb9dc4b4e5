/*
 * Rebuilds UpsertDataRequest objects from a Parcel and creates arrays for them, as an Android
 * Parcelable.Creator. The parcel must start with an int version. Version 0 reads a byte array,
 * parses it as a RequestProto.UpsertDataRequest and converts it through the companion's fromProto.
 * Version 1 hands the parcel to the shared-memory parser, and any other version throws
 * IllegalArgumentException. Each public method reaches parcelOp with a fixed number; unmatched
 * remainders return null.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.UpsertDataRequest;

public final class UpsertDataRequestCreator implements Parcelable.Creator {
    private Object parcelOp(int _case, Object... _param) {
        int _seed = SeedCipherState.value();
        int _var = 0xC90034EA;
        switch (_case % (_var ^ _seed)) {
            case 1: {
                Parcel p1 = (Parcel) _param[0];
                // The cast keeps the low 16 bits, so this is NumberSource.value() XOR 0xE3C1.
                short seed1 = (short)(NumberSource.value() ^ 0xFFFFE3C1);
                // Decodes the parameter name for the null check.
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.getOffset(codePoint);
                    // Each code point is lowered by twice seed1 plus its position, so seed1 = 3 at
                    // index 1 subtracts 7.
                    int shift = seed1 * 2;
                    chars[index] = codec.toChar(value - (shift + index));
                    index++;
                }
                // A null Parcel fails here before any read.
                Intrinsics.checkNotNullParameter(p1, new String(chars, 0, index));
                // The version int must be read first, because it decides how the rest of the
                // parcel is laid out.
                int dataVersion = p1.readInt();
                if (dataVersion == 0) {
                    byte[] bytes = p1.createByteArray();
                    // A null byte array yields null instead of an exception.
                    if (bytes == null) {
                        return null;
                    }

                    RequestProto.UpsertDataRequest proto = ProtoParsing.parseFrom(RequestProto.UpsertDataRequest::parseFrom, bytes);
                    UpsertDataRequest.Companion companion = UpsertDataRequest.Companion;
                    int seed2 = NumberSource.value();
                    // Since ~0xFFFFE33E is 0x1CC1, this is seed2 XOR 0xFFFFE33E, with low 16 bits
                    // seed2 XOR 0xE33E.
                    short seed3 = (short)((seed2 | 0xFFFFE33E) & (~seed2 | 0x1CC1));
                    // Fails if parsing returned null, before the proto reaches fromProto.
                    Intrinsics.checkNotNullExpressionValue(proto, CipherTable.decode("", seed3));
                    return companion.fromProto$connect_client_release(proto);
                }

                if (dataVersion == 1) {
                    // For version 1, the payload is read via ParcelableSharedMemoryParser with a
                    // SharedMemoryParcelReader.
                    return (ProtoParcelable<RequestProto.UpsertDataRequest>)ParcelableSharedMemoryParser.INSTANCE
                            .parseParcelUsingSharedMemory(p1, new SharedMemoryParcelReader());
                }

                int seed4 = ConstantPoolF.value();
                // seed5 is seed4 XOR 0x1D7D, and seed6 below is ConstantPoolF.value() XOR 0x4632,
                // both cut to 16 bits.
                short seed5 = (short)((seed4 & ~0x1D7D) | (~seed4 & 0x1D7D));
                short seed6 = (short)(ConstantPoolF.value() ^ 0x4632);
                // Decodes the exception message.
                int[] messageChars = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.getOffset(codePoint);
                    short[] shifts = CipherTable.shifts;
                    short key = shifts[messageIndex % shifts.length];
                    // The mix is twice seed5 plus position times seed6, so index 3 gives 2·seed5 +
                    // 3·seed6 before the table key is XORed in.
                    int mix = seed5 + seed5 + messageIndex * seed6;
                    messageChars[messageIndex] = codec.toChar((key ^ mix) + value);
                    messageIndex++;
                }
                // Any version other than 0 or 1, such as 2, reaches this throw, and dataVersion is
                // passed along with the text.
                throw new IllegalArgumentException(a.j(new String(messageChars, 0, messageIndex), dataVersion));
            }
            case 2:
                int size = (Integer) _param[0];
                // The size comes straight from the caller, and a negative size throws
                // NegativeArraySizeException.
                return new UpsertDataRequest[size];
            case 784:
                // This branch and the one below re-enter parcelOp through the public methods,
                // which pass their own fixed numbers.
                return createRequestFromParcel((Parcel) _param[0]);
            case 2667:
                int count = (Integer) _param[0];
                return newRequestArray(count);
            default:
                // Unmatched remainders return null rather than throwing.
                return (Object) null;
        }
    }

    @SuppressLint({"NewApi"})
    public ProtoParcelable createRequestFromParcel(Parcel input) {
        return (ProtoParcelable) parcelOp(138087, input);
    }

    @Override
    public Object createFromParcel(Parcel input) {
        return (Object) parcelOp(122937, input);
    }

    public ProtoParcelable[] newRequestArray(int size) {
        return (ProtoParcelable[])parcelOp(196509, size);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[])parcelOp(50466, size);
    }

    public Object dispatch(int _case, Object... _param) {
        return parcelOp(_case, _param);
    }
}
