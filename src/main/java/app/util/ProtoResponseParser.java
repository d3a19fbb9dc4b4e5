/*
 * Parses a byte array as a ResponseProto.AggregateDataResponse and wraps the result in an
 * AggregateDataResponse parcelable. Both invoke overloads pass a fixed code to dispatchImpl, which
 * reduces it modulo a seed-derived value. One case parses, another re-enters the typed invoke, and
 * any other remainder goes to FunctionBase.dispatch.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.ResponseProto;
import androidx.health.platform.client.response.AggregateDataResponse;

public final class ProtoResponseParser extends FunctionBase implements Function1 {
    public final ProtoParcelable invoke(byte[] bArr) {
        return (ProtoParcelable) dispatchImpl(106221, new Object[]{bArr});
    }

    public ProtoResponseParser() {
        // Arity 1, matching the single argument of Function1.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Passes the argument unchanged; the parsing branch casts it to byte[], so any other type
        // fails with ClassCastException there.
        return dispatchImpl(501559, obj);
    }

    private Object dispatchImpl(int i, Object... args) {
        int i2 = i % (0xc90034ea ^ SeedCipherState.nextSeed());
        ProtoParcelable aggregateDataResponse;
        switch (i2) {
            case 1: {
                byte[] bArr = (byte[]) args[0];
                int nextSeed = SeedCipherState.nextSeed();
                short c = (short) (~14937 & nextSeed | ~nextSeed & 0x3a59);
                int nextSeed2 = SeedCipherState.nextSeed();
                short c2 = (short) ((nextSeed2 | 26040) & (~nextSeed2 | ~26040));
                Intrinsics.checkNotNullParameter(bArr, StringCodec.decode("0<", c, c2));
                // Parsing goes through ProtoParsing with the generated parseFrom method reference;
                // the parsed message is then null-checked before it is wrapped.
                ResponseProto.AggregateDataResponse parseFrom = ProtoParsing.parseFrom(ResponseProto.AggregateDataResponse::parseFrom, bArr);
                short c3 = (short) (ClassHashes.nextSeed() ^ 0xffffcf09);
                int nextSeed3 = ClassHashes.nextSeed();
                Intrinsics.checkNotNullExpressionValue(parseFrom, BufferCodec.decodeLookupString("", c3, (short) (~-1918 & nextSeed3 | ~nextSeed3 & ~0x77d)));
                aggregateDataResponse = new AggregateDataResponse(parseFrom);
                break;
            }
            case 2325:
                // Re-enters the typed invoke, which dispatches again with its own fixed code.
                aggregateDataResponse = invoke((byte[]) args[0]);
                break;
            default:
                return super.dispatch(i2, args);
        }
        return aggregateDataResponse;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
