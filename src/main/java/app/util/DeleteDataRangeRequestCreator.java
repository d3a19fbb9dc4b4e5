/*
 * Rebuilds androidx.health delete-data-range requests from a Parcel and allocates arrays of them
 * for the Parcelable framework. Every public method routes through dispatch. dispatch picks a
 * branch by taking its code modulo a value mixed from SeedCipherState.loadIntValue(), so which
 * branch a given code reaches depends on that shared cached value. The parcel branch reads an int
 * flag first. A flag of 0 means an inline protobuf byte array, 1 means the payload is read through
 * shared memory, and any other value raises an IllegalArgumentException.
 */
package app.util;

import androidx.health.platform.client.proto.RequestProto;
import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.request.DeleteDataRangeRequest;

public final class DeleteDataRangeRequestCreator implements Parcelable.Creator {
    @SuppressLint({"NewApi"})
    public ProtoParcelable createRequestFromParcel(Parcel parcel) {
        // Casts whatever dispatch returns for this code; a code that lands on the default branch
        // yields null, which the cast lets through.
        return (ProtoParcelable) dispatch(472680, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // This framework entry point for unparcelling works like every other entry: its code is
        // reduced modulo the mixed divisor in dispatch rather than matched directly.
        return dispatch(197291, parcel);
    }

    public ProtoParcelable[] newRequestArray(int i) {
        return (ProtoParcelable[]) dispatch(276174, Integer.valueOf(i));
    }

    @Override
    public Object[] newArray(int i) {
        // Returns null rather than an array if the reduced code matches none of cases 1, 2, 784
        // and 2667.
        return (Object[]) dispatch(284150, Integer.valueOf(i));
    }

    /**
     * Passing the varargs array straight on means dispatch sees the caller's arguments unwrapped,
     * so args[0] is the caller's first argument.
     */
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }

    private Object dispatch(int i, Object... args) {
        Object result;
        // Java's % takes the dividend's sign, so for a non-negative code the selector is never
        // negative; a zero divisor would throw ArithmeticException.
        switch (i % (0xc90034ea ^ SeedCipherState.loadIntValue())) {
            case 1: {
                Parcel parcel = (Parcel) args[0];
                int checkKey = CheckKeySource.loadIntValue();
                short nameKey = (short) (~-16148 & checkKey | ~checkKey & ~0x3f13);
                int[] nameChars = new int["xu|zlo".length()];
                CodePointReader nameReader = new CodePointReader("xu|zlo");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCharCodecWithOrdinal(codePoint);
                    int decoded = codec.decodeCodePoint(codePoint);
                    // (k & k) + (k | k) equals 2k, so shift is twice nameKey.
                    int shift = (nameKey & nameKey) + (nameKey | nameKey);
                    // (shift & n) + (shift | n) equals shift + n, so each decoded code point drops
                    // by 2*nameKey plus its index; at index 3 the drop is 2*nameKey + 3.
                    nameChars[nameLength] = codec.encodeChar(decoded - ((shift & nameLength) + (shift | nameLength)));
                    nameLength++;
                }
                // Rejects a null parcel before any read, using the rebuilt text as the parameter
                // name in the exception.
                Intrinsics.checkNotNullParameter(parcel, new String(nameChars, 0, nameLength));
                // The leading int says how the payload was written; it must be read before the
                // payload so the parcel position lines up.
                int readInt = parcel.readInt();
                if (readInt != 0) {
                    if (readInt == 1) {
                        // Flag 1: the request is read through shared memory, with a
                        // DeleteDataRangeParser passed to turn the bytes into the proto.
                        result = (ProtoParcelable<RequestProto.DeleteDataRangeRequest>) ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel,
                                new DeleteDataRangeParser());
                        break;
                    }
                    // Only a flag other than 0 or 1 reaches here, and this path always ends in an
                    // IllegalArgumentException.
                    short messageKey = (short) (ErrorKeySource.loadIntValue() ^ 0xffffa4e0);
                    int errorKey = ErrorKeySource.loadIntValue();
                    short step = (short) ((errorKey | 0xffffe3e9) & (~errorKey | ~-7191));
                    int[] messageChars = new int["oF\tCGa6>5LrGz;8\"6".length()];
                    CodePointReader messageReader = new CodePointReader("oF\tCGa6>5LrGz;8\"6");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCharCodecWithOrdinal(codePoint);
                        int decoded = codec.decodeCodePoint(codePoint);
                        short[] table = KeyTable.values;
                        // Table entries are picked by index modulo table.length, so they repeat
                        // every table.length characters.
                        short tableKey = table[messageLength % table.length];
                        int sum = (messageKey & messageKey) + (messageKey | messageKey);
                        int addend = messageLength * step;
                        // bitwise addition: sum += addend
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        // sum starts as 2*messageKey and the loop above adds messageLength*step
                        // without using +. Character n therefore adds (table entry XOR
                        // (2*messageKey + n*step)) to its decoded code point.
                        messageChars[messageLength] = codec.encodeChar((tableKey ^ sum) + decoded);
                        // Bitwise increment of messageLength: for 5 (0101), partial is 0100 and
                        // carry 0010, then partial 0110 and carry 0, giving 6.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = messageLength ^ carry;
                            carry = (messageLength & carry) << 1;
                            messageLength = partial;
                        }
                    }
                    // a.j receives the rebuilt text and the unexpected flag; its result becomes
                    // the exception message.
                    String message = a.j(new String(messageChars, 0, messageLength), readInt);
                    throw new IllegalArgumentException(message);
                }
                // Flag 0: the proto bytes sit inline in the parcel; a null array yields a null
                // result instead of an error.
                byte[] createByteArray = parcel.createByteArray();
                if (createByteArray == null) {
                    result = null;
                    break;
                }
                RequestProto.DeleteDataRangeRequest parseFrom = null;
                try {
                    parseFrom = RequestProto.DeleteDataRangeRequest.parseFrom(createByteArray);
                } catch (java.io.IOException e) {
                    // the parser's failure goes to the caller as it is
                    BufferCodec.sneakyThrow(e);
                }
                short protoKey = (short) (SeedCipherState.loadIntValue() ^ 0xcb1);
                int[] protoChars = new int["23/3-".length()];
                CodePointReader protoReader = new CodePointReader("23/3-");
                int protoLength = 0;
                while (protoReader.hasNext()) {
                    int codePoint = protoReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCharCodecWithOrdinal(codePoint);
                    int decoded = codec.decodeCodePoint(codePoint);
                    int offset = protoKey + protoLength;
                    // As above, (offset & d) + (offset | d) equals offset + d, so character n
                    // gains protoKey + n.
                    protoChars[protoLength] = codec.encodeChar((offset & decoded) + (offset | decoded));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = protoLength ^ carry;
                        carry = (protoLength & carry) << 1;
                        protoLength = partial;
                    }
                }
                // Throws if the parse result is null, so the DeleteDataRangeRequest constructor
                // below never receives null.
                Intrinsics.checkNotNullExpressionValue(parseFrom, new String(protoChars, 0, protoLength));
                result = new DeleteDataRangeRequest(parseFrom);
                break;
            }
            case 2:
                // The array length comes from the caller; a negative size throws
                // NegativeArraySizeException.
                result = new DeleteDataRangeRequest[((Integer) args[0]).intValue()];
                break;
            case 784:
                // Cases 784 and 2667 re-enter dispatch through the typed methods, each with its
                // own code, so the final branch again depends on the divisor.
                result = createRequestFromParcel((Parcel) args[0]);
                break;
            case 2667:
                result = newRequestArray((Integer) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
