/*
 * Bridges a MediaBrowserServiceCompat to the platform MediaBrowserService. Its public methods send
 * call ids to the dispatcher, whose cases create the platform service, answer root-hint queries,
 * route child loading to the compat object and forward change notifications. The cases that call
 * the platform service read it from the inherited service field, which the creation case fills.
 * Ids the dispatcher does not handle go to the superclass invoke with the already reduced value.
 */
package app.util;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

import java.lang.reflect.Field;

public class MediaBrowserServiceImpl extends MediaBrowserServiceBase
        implements MediaBrowserServiceInterface {
    /**
     * Compat service whose current connection and child loading the cases use.
     */
    public final MediaBrowserServiceCompat compat;

    MediaBrowserServiceImpl(MediaBrowserServiceCompat compat) {
        super(compat);
        this.compat = compat;
    }

    public void onCreate() {
        dispatch(509859);
    }

    @Override
    public Bundle getBrowserRootHints() {
        return (Bundle) dispatch(488570);
    }

    @Override
    public void onLoadChildren(String parentId, ResultHolder holder, Bundle hints) {
        dispatch(77311, parentId, holder, hints);
    }

    @Override
    void notifyChildrenChanged(String parentId, Bundle options) {
        dispatch(37179, parentId, options);
    }

    @Override
    public Object invoke(int method, Object... arguments) {
        return dispatch(method, arguments);
    }

    // Each call id is reduced by a runtime key to select its case
    private Object dispatch(int method, Object... arguments) {
        int reduced = method % (0xc90034ea ^ SwitchKey.value());
        switch (reduced) {
            case 3: {
                Field cachedField = ReflectionCache.cachedField;
                // The platform service receives both the compat object and this bridge, and is
                // stored in service before its onCreate runs.
                MediaBrowserService created = new MediaBrowserServiceImpl2(compat, this);
                service = created;
                created.onCreate();
                return null;
            }
            case 5269: {
                final ConnectionRecord curConnection = compat.mCurConnection;
                // While a connection is active, its hints are returned as a new Bundle copy, so
                // changes by the caller don't reach the record, and null hints stay null; with no
                // connection the platform service is asked instead.
                if (curConnection != null) {
                    return curConnection.rootHints == null ? null : new Bundle(compat.mCurConnection.rootHints);
                }
                Field cachedField = ReflectionCache.cachedField;
                return ((MediaBrowserService) service).getBrowserRootHints();
            }
            case 2957:
                final String parentId = (String) arguments[0];
                final ResultHolder holder = (ResultHolder) arguments[1];
                final Bundle hints = (Bundle) arguments[2];
                // Results are wrapped in a MediaItemResultCallback bound to this bridge, the
                // parent id and the holder, and the compat object answers through it.
                compat.onLoadChildren(parentId, new MediaItemResultCallback(this, parentId, holder), hints);
                return null;
            case 2: {
                final String parentId1 = (String) arguments[0];
                final Bundle options = (Bundle) arguments[1];
                // A non-null Bundle selects the two-argument notifyChildrenChanged; null selects
                // the one-argument form.
                if (options != null) {
                    Field cachedField = ReflectionCache.cachedField;
                    ((MediaBrowserService) service).notifyChildrenChanged(parentId1, options);
                } else {
                    ((MediaBrowserService) service).notifyChildrenChanged(parentId1);
                }
                return null;
            }
        }
        return super.invoke(reduced, arguments);
    }
}
