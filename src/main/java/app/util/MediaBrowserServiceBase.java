/*
 * Made directly with a context, which attachBaseContext sets as its base. Each client call goes to
 * the BrowserCallbacks passed to the constructor, converted on the way: the root hints bundle is
 * copied before it is handed over, and the result is wrapped in a ResultSender typed for a list of
 * Parcels.
 */
package app.util;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

/** A platform media browser service that hands the clients' calls to the app's callbacks. */
public class MediaBrowserServiceBase extends MediaBrowserService {
    public final Object mServiceCallback;

    public MediaBrowserServiceBase(Context context, BrowserCallbacks serviceCallback) {
        attachBaseContext(context);
        this.mServiceCallback = serviceCallback;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        MediaSessionCompat.ensureClassLoader(rootHints);
        MediaRoot root = ((BrowserCallbacks) mServiceCallback).onGetRoot(clientPackageName, clientUid,
                rootHints == null ? null : new Bundle(rootHints));
        // A null root from the callbacks is returned as null, which the platform takes as refusing
        // the client.
        return root == null ? null : new BrowserRoot(root.rootId, root.extras);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        ((BrowserCallbacks) mServiceCallback).onLoadChildren(parentId, new ResultSender<List<Parcel>>(result));
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
