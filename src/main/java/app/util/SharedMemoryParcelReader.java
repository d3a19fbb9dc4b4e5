package app.util;

import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.UpsertDataRequest;

/**
 * Makes the upsert data request from the bytes of its message (read through shared memory).
 */
public final class SharedMemoryParcelReader extends FunctionBase implements Function1 {

    public SharedMemoryParcelReader() {
        super(1);
    }

    public final UpsertDataRequest invoke(byte[] bytes) {
        RequestProto.UpsertDataRequest proto =
                ProtoParsing.parseFrom(RequestProto.UpsertDataRequest::parseFrom, bytes);
        return UpsertDataRequest.Companion.fromProto$connect_client_release(proto);
    }

    @Override
    public Object invoke(Object bytes) {
        return invoke((byte[]) bytes);
    }
}
