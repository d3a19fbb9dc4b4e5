/*
 * When invoked, converts a held request context into its protobuf form. It copies the calling
 * package, the SDK version, the permission token when one is present, and the foreground flag into
 * a builder. Keys the branch does not handle go on to the superclass dispatcher.
 */
package app.util;

import androidx.health.platform.client.request.RequestContext;

public final class RequestContextSupplier extends FunctionBase implements Supplier2 {
    public final RequestContext requestContext;

    public RequestContextSupplier(RequestContext requestContext) {
        super(0);
        this.requestContext = requestContext;
    }

    // Routes a call by its key, reduced modulo a runtime value; unknown keys go to the superclass.
    private Object dispatchImpl(int i, Object[] objArr) {
        int i2 = i % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (i2) {
            case 2324:
                RequestContext requestContext = this.requestContext;
                // The package and SDK version are always copied and are chained onto the builder
                // first, before the optional token is considered.
                RequestInfoBuilder sdkVersion = RequestContextProto.newBuilder().setCallingPackage(requestContext.getCallingPackage()).setSdkVersion(requestContext.getSdkVersion());
                String permissionToken = requestContext.getPermissionToken();
                RequestInfoBuilder requestInfoBuilder = sdkVersion;
                // A null token is never passed to the setter, so the field keeps its builder
                // default.
                if (permissionToken != null) {
                    requestInfoBuilder.setPermissionToken(permissionToken);
                }
                // The foreground flag is set last, just before build, and the built message is
                // returned as the result.
                return (RequestContextProto) requestInfoBuilder.setIsInForeground(requestContext.isInForeground()).build();
            default:
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    public Object invoke() {
        return dispatchImpl(12946, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
