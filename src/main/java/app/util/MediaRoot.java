package app.util;

import android.os.Bundle;

/** The root a media browser service hands a client: the id of its top node and extras. */
public class MediaRoot {
    public final String rootId;
    public final Bundle extras;

    public MediaRoot(String rootId, Bundle extras) {
        this.rootId = rootId;
        this.extras = extras;
    }
}
