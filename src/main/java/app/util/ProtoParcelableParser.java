/*
 * Turns a serialized byte array into an InsertDataResponse. The arity-1 function entry and the
 * typed invoke both reach handle. Its parsing branch null-checks the bytes, then parses them with
 * ResponseProto.InsertDataResponse::parseFrom through ProtoParsing. It asserts that the parse
 * result is non-null and maps it with the companion's fromProto. Unmatched opcodes fall through to
 * FunctionBase.call with the reduced opcode.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.response.InsertDataResponse;
import androidx.health.platform.client.proto.ResponseProto;

public final class ProtoParcelableParser extends FunctionBase implements Function1 {
    public ProtoParcelableParser() {
        // Passes 1 to FunctionBase, matching the single argument that invoke takes.
        super(1);
    }

    // Dispatches by opcode; the modulus is derived at runtime.
    private Object handle(int i, Object... objArr) {
        int i1 = i % (0xc90034ea ^ SeedCipherState.value());
        switch (i1) {
            case 1:
                byte[] bArr = (byte[]) objArr[0];
                int value = NumberSource.next();
                // Mask form of value XOR -14570, truncated to a short.
                short s = (short) ((value | (-14570)) & ((~(-14570)) | (~value)));
                int value3 = NumberSource.next();
                short s2 = (short) ((value3 | (-17185)) & ((~(-17185)) | (~value3)));
                short[] sArr = StringDecryptor.keys;
                // Decodes an obfuscated string.
                int[] iArr = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int i2 = 0;
                while (it.hasNext()) {
                    int nextCodePoint = it.nextCodePoint();
                    CharCodec of = CharCodec.of(nextCodePoint);
                    // The per-index key s3 is 2*s + i2*s2, so it grows by s2 each step; it is
                    // XOR-ed with a cycling entry of StringDecryptor.keys.
                    int s3 = s + s + i2 * s2;
                    iArr[i2] = of.encode(((sArr[i2 % sArr.length] | s3) & (~(sArr[i2 % sArr.length] & s3))) + of.codeAt(nextCodePoint));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // Throws before any parsing if bArr is null; the second argument is the parameter
                // name used in the message.
                Intrinsics.checkNotNullParameter(bArr, new String(iArr, 0, i2));
                ResponseProto.InsertDataResponse parseFrom = ProtoParsing.parseFrom(ResponseProto.InsertDataResponse::parseFrom, bArr);
                InsertDataResponse.Companion companion = InsertDataResponse.Companion;
                short j = (short) (ConstantSourceF.value() ^ 10269);
                // Decodes an obfuscated string.
                int[] iArr2 = new int["".length()];
                CodePointIterator it2 = new CodePointIterator("");
                int i4 = 0;
                while (it2.hasNext()) {
                    int nextCodePoint2 = it2.nextCodePoint();
                    CharCodec of2 = CharCodec.of(nextCodePoint2);
                    int codeAt = of2.codeAt(nextCodePoint2);
                    // (j & i4) + (j | i4) equals j + i4, which gives the per-index offset.
                    int i5 = (j & i4) + (j | i4);
                    // This carry loop repeats XOR and shifted AND until no carry is left, which
                    // adds codeAt to i5; for example, (5,3) goes to (6,2), (4,4), (0,8), (8,0),
                    // giving 8.
                    while (codeAt != 0) {
                        int i6 = i5 ^ codeAt;
                        codeAt = (i5 & codeAt) << 1;
                        i5 = i6;
                    }
                    iArr2[i4] = of2.encode(i5);
                    int i7 = 1;
                    // The same carry addition with 1 advances i4 by one, so i4 ends as the output
                    // length.
                    while (i7 != 0) {
                        int i8 = i4 ^ i7;
                        i7 = (i4 & i7) << 1;
                        i4 = i8;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(parseFrom, new String(iArr2, 0, i4));
                // The typed invoke casts this result to ProtoParcelable.
                return companion.fromProto$connect_client_release(parseFrom);
            case 2325:
                return invoke((byte[]) objArr[0]);
            default:
                // The superclass receives the reduced opcode i1, not the raw i.
                return super.call(i1, objArr);
        }
    }

    public final ProtoParcelable invoke(byte[] bArr) {
        return (ProtoParcelable) handle(138087, bArr);
    }

    @Override
    public Object invoke(Object obj) {
        return handle(464382, obj);
    }

    @Override
    public Object call(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
