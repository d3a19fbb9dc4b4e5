package app.util;

import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.ReadDataRangeRequest;

/** Parses a read-data-range request that came through shared memory from its proto bytes. */
public final class ListRequestParser extends FunctionBase implements Function1 {

    public ListRequestParser() {
        super(1);
    }

    @Override
    public Object invoke(Object protoBytes) {
        return new ReadDataRangeRequest(ProtoParsing.parseFrom(RequestProto.ReadDataRangeRequest::parseFrom, (byte[]) protoBytes));
    }
}
