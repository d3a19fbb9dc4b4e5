package app.util;

import android.content.Context;
import android.os.RemoteException;

import androidx.health.platform.client.impl.FilterGrantedPermissionsCallback;
import androidx.health.platform.client.impl.GetGrantedPermissionsCallback;
import androidx.health.platform.client.impl.InsertDataCallback;
import androidx.health.platform.client.impl.RevokeAllPermissionsCallback;
import androidx.health.platform.client.impl.UpdateDataCallback;
import androidx.health.platform.client.impl.permission.foregroundstate.ForegroundStateChecker;
import androidx.health.platform.client.impl.permission.token.PermissionTokenManager;
import androidx.health.platform.client.request.RequestContext;
import androidx.health.platform.client.request.UpsertDataRequest;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Set;

/**
 * A client of the health data service for the calling package: each request goes to the bound
 * service with the caller's context, and its answer (or the failure to reach the service)
 * completes the request's future.
 */
public final class HealthDataClient implements HealthClient {

    private static final int SDK_VERSION = 112;

    private final Context context;
    private final String callingPackageName;

    public HealthDataClient(Context context) {
        this.context = context;
        this.callingPackageName = context.getPackageName();
    }

    private RequestContext getRequestContext() {
        return new RequestContext(callingPackageName, SDK_VERSION, PermissionTokenManager.getCurrentToken(context),
                ForegroundStateChecker.isInForeground());
    }

    // Inserts the records of the request.
    public static void upsertPrimary(HealthDataClient client, UpsertDataRequest request, ResultCallback2 service,
            SettableFuture future) {
        try {
            service.insertData(client.getRequestContext(), request, new InsertDataCallback(future));
        } catch (RemoteException e) {
            future.setException(e);
        }
    }

    // Updates the records of the request.
    public static void upsertSecondary(HealthDataClient client, UpsertDataRequest request, ResultCallback2 service,
            SettableFuture future) {
        try {
            service.updateData(client.getRequestContext(), request, new UpdateDataCallback(future));
        } catch (RemoteException e) {
            future.setException(e);
        }
    }

    // Revokes every permission the calling package holds.
    public static void fetchHealthData(HealthDataClient client, ResultCallback2 service, SettableFuture future) {
        try {
            service.revokeAllPermissions(client.getRequestContext(), new RevokeAllPermissionsCallback(future));
        } catch (RemoteException e) {
            future.setException(e);
        }
    }

    // Asks which of the permissions are granted.
    public static void deliverSuccess(HealthDataClient client, Set permissions, ResultCallback2 service,
            SettableFuture future) {
        try {
            service.getGrantedPermissions(client.getRequestContext(), new ArrayList<>(permissions),
                    new GetGrantedPermissionsCallback(future));
        } catch (RemoteException e) {
            future.setException(e);
        }
    }

    // Asks which of the permissions are granted, keeping the others out.
    public static void deliverFailure(HealthDataClient client, Set permissions, ResultCallback2 service,
            SettableFuture future) {
        try {
            service.filterGrantedPermissions(client.getRequestContext(), new ArrayList<>(permissions),
                    new FilterGrantedPermissionsCallback(future));
        } catch (RemoteException e) {
            future.setException(e);
        }
    }
}
