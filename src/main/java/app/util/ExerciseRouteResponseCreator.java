/*
 * Turns a Parcel back into a ReadExerciseRouteResponse for Android's Parcelable machinery, and
 * makes typed arrays of that response. Every public method forwards an integer code and its
 * arguments to the private dispatch. Dispatch picks a branch by that code modulo a divisor built
 * from SeedCipherState.nextSeed(), so which branch a public method reaches rests on that runtime
 * value. The parcel branch reads a leading int flag that says whether the proto bytes follow
 * inline or come through shared memory.
 */
package app.util;

import androidx.health.platform.client.proto.ResponseProto;
import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.response.ReadExerciseRouteResponse;

public final class ExerciseRouteResponseCreator implements Parcelable.Creator {
    private Object dispatch(int i, Object... objArr) {
        ResponseProto.ReadExerciseRouteResponse exerciseRouteProto;
        // The divisor is recomputed on each call, and codes whose remainder matches no case fall
        // to the default and yield null.
        switch (i % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1: {
                // objArr[0] must be a Parcel, or the cast throws ClassCastException.
                Parcel parcel = (Parcel) objArr[0];
                short nextValue = (short) (ClassHashes.nextValue() ^ 0xffffe2b8);
                // builds the message for the parameter null check
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i4 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec select = CharCodec.select(nextCodePoint);
                    int lookupIndex = select.lookupIndex(nextCodePoint);
                    // (x & x) + (x | x) is x + x, so doubled is twice nextValue. The next line
                    // uses the same identity, (a & b) + (a | b) == a + b, to add nextValue again,
                    // giving three times nextValue.
                    int doubled = (nextValue & nextValue) + (nextValue | nextValue);
                    int sum = (doubled & nextValue) + (doubled | nextValue);
                    // adds the position and the looked-up index without the + operator
                    int carry = i4;
                    // Each round keeps the carry-free bits in partial and shifts the shared bits
                    // left as the new carry until none remain; for sum 5 and carry 3 the rounds
                    // give 6/2, then 4/4, then 0/8, ending at 8, which is 5 + 3.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (lookupIndex != 0) {
                        int partial = sum ^ lookupIndex;
                        lookupIndex = (sum & lookupIndex) << 1;
                        sum = partial;
                    }
                    iArr[i4] = select.encodeChar(sum);
                    i4++;
                }
                // A null parcel throws here before anything is read.
                Intrinsics.checkNotNullParameter(parcel, new String(iArr, 0, i4));
                // Flag 0 means the proto bytes follow inline, flag 1 means shared memory, and any
                // other value is rejected below.
                int readInt = parcel.readInt();
                if (readInt == 0) {
                    byte[] createByteArray = parcel.createByteArray();
                    // A null byte array makes the whole read return null rather than a response
                    // object.
                    if (createByteArray == null) {
                        return null;
                    }
                    ResponseProto.ReadExerciseRouteResponse parseFrom = null;
                    try {
                        parseFrom = ResponseProto.ReadExerciseRouteResponse.parseFrom(createByteArray);
                    } catch (java.io.IOException e) {
                        // the parser's failure goes to the caller as it is
                        BufferCodec.sneakyThrow(e);
                    }
                    // This is reached only when parsing did not throw, and it guards against a
                    // null parse result before wrapping.
                    Intrinsics.checkNotNullExpressionValue(parseFrom,
                            StringDecoder.decode("", (short) (SecureRandomSource2.nextValue() ^ 0x5200),
                                    (short) (SecureRandomSource2.nextValue() ^ 0x2aee)));
                    exerciseRouteProto = parseFrom;
                } else if (readInt == 1) {
                    // The shared-memory path returns whatever the parser builds through
                    // ExerciseRouteResponseFunction, skipping the wrap at the end of this branch.
                    return ParcelableSharedMemoryParser.INSTANCE.parseParcelUsingSharedMemory(parcel, new ExerciseRouteResponseFunction());
                } else {
                    int nextValue4 = SecureRandomSource2.nextValue();
                    short s2 = (short) (((~nextValue4) & 13159) | (nextValue4 & (-13160)));
                    int nextValue5 = SecureRandomSource2.nextValue();
                    short s3 = (short) ((nextValue5 | 0x8f8) & ((~nextValue5) | (~2296)));
                    int[] iArr3 = new int["".length()];
                    CodePointIterator codePointIterator3 = new CodePointIterator("");
                    int i8 = 0;
                    while (codePointIterator3.hasNext()) {
                        int nextCodePoint3 = codePointIterator3.nextCodePoint();
                        CharCodec select3 = CharCodec.select(nextCodePoint3);
                        // Each index is lowered by s2 + i8 and then raised by s3 before
                        // re-encoding, since the (a & b) + (a | b) form is plain addition.
                        int shifted = select3.lookupIndex(nextCodePoint3) - ((s2 & i8) + (s2 | i8));
                        iArr3[i8] = select3.encodeChar((shifted & s3) + (shifted | s3));
                        i8++;
                    }
                    // The unrecognised flag value goes with the decoded text into the exception
                    // message.
                    throw new IllegalArgumentException(a.j(new String(iArr3, 0, i8), readInt));
                }
                // Only the inline path reaches this wrap.
                return new ReadExerciseRouteResponse(exerciseRouteProto);
            }
            case 2:
                // objArr[0] is the boxed length, and the new array's slots start as null.
                return new ReadExerciseRouteResponse[((Integer) objArr[0]).intValue()];
            case 784:
                // This branch calls createProtoParcelable, which enters dispatch again with its
                // own code.
                return createProtoParcelable((Parcel) objArr[0]);
            case 2667:
                return newProtoParcelableArray((Integer) objArr[0]);
            default:
                return null;
        }
    }

    @SuppressLint("NewApi")
    public ProtoParcelable createProtoParcelable(Parcel parcel) {
        return (ProtoParcelable) dispatch(169953, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return dispatch(784, parcel);
    }

    public ProtoParcelable[] newProtoParcelableArray(int i) {
        return (ProtoParcelable[]) dispatch(148710, i);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return (Object[]) dispatch(438169, i);
    }

    /**
     * Exposes dispatch to outside callers with any code and argument list.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
