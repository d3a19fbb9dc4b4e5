/*
 * Function1 that turns serialized bytes into a ReadDataRequest by parsing them as a
 * RequestProto.ReadDataRequest and wrapping the result. Both invoke overloads go through handle.
 * The typed one wraps its array in an Object[], and the generic one passes its argument straight
 * through as the varargs. Ids matching no case go to the Lambda superclass dispatch.
 */
package app.util;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.ReadDataRequest;

public final class ReadRequestParser extends Lambda implements Function1 {

    private Object handle(int i, Object... os) {
        int id = i % (0xc90034ea ^ SeedCipherState.constantValue());
        switch (id) {
            case 1:
                byte[] byteArray = (byte[]) os[0];
                // A null array fails this parameter check before parsing starts.
                short s = (short) (SeedSource.constantValue() ^ -19643);
                int i2 = SeedSource.constantValue();
                Intrinsics.checkNotNullParameter(byteArray, CompatUtils.decodeLabel("", s, (short) ((i2 | -29945) & (~i2 | ~-29945))));
                RequestProto.ReadDataRequest proto = null;
                try {
                    proto = RequestProto.ReadDataRequest.parseFrom(byteArray);
                } catch (java.io.IOException e) {
                    // the parser's failure goes to the caller as it is
                    BufferCodec.sneakyThrow(e);
                }
                // A null parse result throws here instead of being wrapped into a request.
                Intrinsics.checkNotNullExpressionValue(proto, CompatUtils.decodeSimple("", (short) (NumberSource.constantValue() ^ -25976)));
                return new ReadDataRequest(proto);
            case 2325:
                // Element 0 is cast to byte[], so an argument of any other type throws
                // ClassCastException.
                return invoke((byte[]) ((Object[]) os)[0]);
            default:
        }
        return super.dispatch(id, os);
    }

    public ReadRequestParser() {
        super(1);
    }

    public final ProtoParcelable invoke(byte[] bArr) {
        return (ProtoParcelable) handle(414259, new Object[]{bArr});
    }

    @Override
    public Object invoke(Object p1) {
        return (Object) handle(7636, p1);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
