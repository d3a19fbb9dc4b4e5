package app.util;

import androidx.health.platform.client.request.RequestContext;

/** Reads a request context from the bytes of its proto (RequestContextCreator, shared memory). */
public final class RequestContextParser extends Lambda implements Function1 {
    public RequestContextParser() {
        super(1);
    }

    @Override
    public Object invoke(Object bytes) {
        RequestContextProto proto = RequestContextProto.parseFrom((byte[]) bytes);
        return new RequestContext(proto.getCallingPackage(), proto.getSdkVersion(), proto.getPermissionToken(), proto.getIsInForeground());
    }
}
