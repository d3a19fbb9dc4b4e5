package app.util;

import android.os.Bundle;

/** The service calls that also take the options a client passed. */
public interface MediaBrowserServiceCallback extends BrowserCallbacks {
    void onLoadChildren(String parentId, ResultHolder result, Bundle options);
}
