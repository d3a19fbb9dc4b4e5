package app.util;

import androidx.health.platform.client.proto.ResponseProto;
import androidx.health.platform.client.response.GetChangesTokenResponse;

/**
 * Makes the changes token response from the bytes of its message (read through shared memory).
 */
public final class SharedMemoryCreator extends FunctionBase implements Function1 {

    public SharedMemoryCreator() {
        super(1);
    }

    public final GetChangesTokenResponse invoke(byte[] bytes) {
        ResponseProto.GetChangesTokenResponse proto =
                ProtoParsing.parseFrom(ResponseProto.GetChangesTokenResponse::parseFrom, bytes);
        return new GetChangesTokenResponse(proto);
    }

    @Override
    public Object invoke(Object bytes) {
        return invoke((byte[]) bytes);
    }
}
