/*
 * Converts a RequestProto.DeleteDataRequest into a DeleteDataRequest that holds the proto's uids
 * list and client-id list. The public method routes through the dispatcher. The dispatcher passes
 * the proto and each list to Intrinsics checks, with messages built from code points at run time,
 * and then builds the result from the two lists.
 */
package app.util;

import androidx.health.platform.client.proto.RequestProto;

import androidx.health.platform.client.request.DeleteDataRequest;

import java.util.List;

public final class DeleteDataRequestMapper {

    private DeleteDataRequestMapper() {
    }

    /**
     * This constructor ignores its marker and delegates to the private one, so no state is set up.
     */
    public DeleteDataRequestMapper(ConstructorMarker2 constructorMarker) {
        this();
    }

    public final DeleteDataRequest fromProto$connect_client_release(RequestProto.DeleteDataRequest deleteDataRequestProto) {
        return (DeleteDataRequest) unused(477991, deleteDataRequestProto);
    }

    private Object unused(int i, Object... p) {
        switch (i % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 1: {
                RequestProto.DeleteDataRequest proto = (RequestProto.DeleteDataRequest) p[0];
                int key = SeedGenerator.nextKey();
                // (~-24387 & key) | (~key & ~0x5f42) sets a bit wherever key matches 0x5f42, since
                // -24387 is ~0x5f42.
                Intrinsics.checkNotNullParameter(proto,
                        CryptoUtils.transformString("", (short) (~-24387 & key | ~key & ~0x5f42)));
                List<RequestProto.DataTypeIdPair> uidsList = proto.getUidsList();
                int seed = SeedSource.nextSeed();
                // The same matching pattern is applied here against 0x10f6, because -4343 is
                // ~0x10f6.
                short offset = (short) (~-4343 & seed | ~seed & ~0x10f6);
                int[] codePoints = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int count = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(nextCodePoint);
                    int lookup = codec.lookup(nextCodePoint);
                    // doubled is 2 * offset, and the next line adds count, so each code point is
                    // lookup + 2 * offset + count. For example, offset 4 and count 1 give lookup +
                    // 9.
                    int doubled = (offset & offset) + (offset | offset);
                    codePoints[count] = codec.toCodePoint((doubled & count) + (doubled | count) + lookup);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = count ^ increment;
                        increment = (count & increment) << 1;
                        count = partial;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(uidsList, new String(codePoints, 0, count));
                List<RequestProto.DataTypeIdPair> clientIdsList = proto.getClientIdsList();
                int value = ConstantsHolder.getValue();
                // base is value ^ 0x526e cut to a short, since 21102 is 0x526e.
                short base = (short) ((value | 0x526e) & (~value | ~21102));
                short subtrahend = (short) (ConstantsHolder.getValue() ^ 0x122a);
                int[] clientCodePoints = new int["".length()];
                CodePointIterator clientIterator = new CodePointIterator("");
                int clientCount = 0;
                while (clientIterator.hasNext()) {
                    int nextCodePoint = clientIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(nextCodePoint);
                    int lookup = codec.lookup(nextCodePoint);
                    int sum = base;
                    int carry = clientCount;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & lookup) + (sum | lookup) is sum + lookup, so each code point is base
                    // + index + lookup - subtrahend.
                    clientCodePoints[clientCount] = codec.toCodePoint((sum & lookup) + (sum | lookup) - subtrahend);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = clientCount ^ increment;
                        increment = (clientCount & increment) << 1;
                        clientCount = partial;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(clientIdsList, new String(clientCodePoints, 0, clientCount));
                // The uids list is passed first and the client-id list second.
                return new DeleteDataRequest(uidsList, clientIdsList);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... p) { return unused(i, p); }
}
