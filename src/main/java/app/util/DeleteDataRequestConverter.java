/*
 * Turns serialized delete-data request bytes into a DeleteDataRequest for Health Connect. Both
 * invoke overloads and dispatch route through dispatchParse with a message code that is reduced
 * modulo a seed-derived value. Case 1 parses the bytes with the protobuf parser, builds a not-null
 * message label, and maps the proto through DeleteDataRequest.Companion. Case 2325 forwards to the
 * typed invoke, and remainders with no case of their own go to LambdaBase.dispatch.
 */
package app.util;

import androidx.health.platform.client.proto.RequestProto;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.request.DeleteDataRequest;

/**
 * Converts serialized {@link RequestProto.DeleteDataRequest} bytes into a {@link DeleteDataRequest}.
 */
public final class DeleteDataRequestConverter extends LambdaBase implements Function1 {

    private Object dispatchParse(final int msgCode, final Object... args) {
        int reduced = msgCode % (0xc90034ea ^ SeedCipherState.nextValue());
        switch (reduced) {
            case 1:
                byte[] bytes = (byte[]) args[0];
                int value2 = SeedSource.seedInt();
                Intrinsics.checkNotNullParameter(bytes,
                        StringDecryptor.unscramble("", (short) (~-2757 & value2 | ~value2 & ~0xac4)));
                RequestProto.DeleteDataRequest parseFrom = null;
                try {
                    // An IOException from parseFrom is rethrown unchecked by sneakyThrow, so
                    // execution never moves on with parseFrom still null.
                    parseFrom = RequestProto.DeleteDataRequest.parseFrom(bytes);
                } catch (java.io.IOException e) {
                    // the parser's failure goes to the caller as it is
                    BufferCodec.sneakyThrow(e);
                }
                DeleteDataRequest.Companion deleteDataRequestMapper = DeleteDataRequest.Companion;
                short value4 = (short) (SeedCipherState.nextValue() ^ 0x3b6c);
                short value5 = (short) (SeedCipherState.nextValue() ^ 0x23dd);
                int[] cArr4 = new int["".length()];
                CodePointIterator it3 = new CodePointIterator("");
                int i4 = 0;
                while (it3.hasNext()) {
                    int codePoi4 = it3.next();
                    CharCodec codec4 = CharCodec.forCodePoint(codePoi4);
                    int maskCodePo4 = codec4.mask(codePoi4);
                    short[] keys = StringDecryptor.keys;
                    short keyPart = keys[i4 % keys.length];
                    int i13 = i4 * value5;
                    int i14 = value4;
                    // This loop adds value4 to i13 by XOR and shifted carries. For 5 + 3: (6,
                    // carry 2), then (4, carry 4), then (0, carry 8), then (8, carry 0), giving 8.
                    while (i14 != 0) {
                        int i15 = i13 ^ i14;
                        i14 = (i13 & i14) << 1;
                        i13 = i15;
                    }
                    // The keys cycle by index modulo their count. Each char is masked − (key ^
                    // (index·value5 + value4)).
                    cArr4[i4] = codec4.encode(maskCodePo4 - (keyPart ^ i13));
                    i4++;
                }
                Intrinsics.checkNotNullExpressionValue(parseFrom, new String(cArr4, 0, i4));
                // Maps the parsed proto to the client-side request type.
                return deleteDataRequestMapper.fromProto$connect_client_release(parseFrom);
            case 2325:
                return invoke((byte[]) args[0]);
            default:
                // The reduced code is passed on, not the original msgCode.
                return super.dispatch(reduced, args);
        }
    }

    public DeleteDataRequestConverter() {
        // Passes 1 to LambdaBase, the same as the single argument that invoke takes.
        super(1);
    }

    public final ProtoParcelable invoke(byte[] bArr) {
        return (ProtoParcelable) dispatchParse(408948, bArr);
    }


    @Override
    public Object invoke(Object obj) {
        return dispatchParse(283808, obj);
    }


    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchParse(i, args);
    }


}
