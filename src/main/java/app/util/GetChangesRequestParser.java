/*
 * Turns a byte array into a GetChangesRequest: the bytes are parsed as
 * RequestProto.GetChangesRequest and the proto is wrapped. Both public invoke methods pass a fixed
 * id to dispatchImpl. That method reduces the id modulo a value derived from ConstantsHolder.key()
 * to choose a branch, and any selector it does not handle goes to LambdaBase.dispatchCall.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.GetChangesRequest;

public final class GetChangesRequestParser extends LambdaBase implements Function1 {
    public GetChangesRequestParser() {
        super(1);
    }

    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    public final ProtoParcelable invoke(byte[] bytes) {
        return (ProtoParcelable) dispatchImpl(1 + 414258, new Object[]{bytes});
    }

    @Override
    public Object invoke(Object value) {
        return dispatchImpl(421894, value);
    }

    private Object dispatchImpl(int id, Object... args) {
        // The divisor depends on ConstantsHolder.key(), so which case a given fixed id reaches is
        // decided by that value at run time.
        int selector = id % (0xc90034ea ^ ConstantsHolder.key());
        switch (selector) {
            case 1: {
                byte[] bytes = (byte[]) args[0];
                // A null byte array is rejected before parsing; the parameter name for the check
                // comes from ShortKeyDecoder.
                Intrinsics.checkNotNullParameter(bytes,
                        ShortKeyDecoder.decode("", (short) (ConstantPoolA.value() ^ 0xffff84c3)));
                RequestProto.GetChangesRequest proto = null;
                try {
                    proto = RequestProto.GetChangesRequest.parseFrom(bytes);
                } catch (java.io.IOException e) {
                    // the parser's failure goes to the caller as it is
                    BufferCodec.sneakyThrow(e);
                }
                short key = (short) (IntSourceB.value() ^ 0xfffff2d6);
                int value = IntSourceB.value();
                // The parsed proto is null-checked before it is wrapped, so a GetChangesRequest is
                // never built around a missing proto.
                Intrinsics.checkNotNullExpressionValue(proto,
                        ShortPairDecoder.decode("", key, (short) (~-489 & value | ~value & ~0x1e8)));
                return new GetChangesRequest(proto);
            }

            case 2325:
                // Case 2325 re-enters the typed invoke, which dispatches again under its own fixed
                // id.
                return invoke((byte[]) args[0]);

            default:
                // The superclass receives the reduced selector, not the original id.
                return super.dispatchCall(selector, args);
        }
    }
}
