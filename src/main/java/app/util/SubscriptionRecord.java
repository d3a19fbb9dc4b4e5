/*
 * Holds one connected media-browser client's details and subscriptions for a
 * MediaBrowserServiceCompat, and listens for that client's binder dying. When the binder dies, the
 * dispatch branch posts a ConnectionRemover for this record to the service's handler. Removal
 * therefore runs on the handler's thread instead of the binder thread that delivers binderDied.
 */
package app.util;

import android.os.Bundle;
import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;
import java.util.List;

public class SubscriptionRecord implements IBinder.DeathRecipient {
    public final EmptyMarker2 callback;
    public final ClientInfo clientInfo;
    public final String packageName;
    public final Bundle rootHints;
    /**
     * This is the only field that is neither final nor set by the constructor, so it starts null.
     */
    public RootInfo rootInfo;
    public final MediaBrowserServiceCompat service;
    /**
     * Starts empty; each String key maps to a list of IBinder and Bundle pairs.
     */
    public final HashMap<String, List<Pair<IBinder, Bundle>>> subscriptions;

    public SubscriptionRecord(MediaBrowserServiceCompat service, String packageName, int pid, int uid, Bundle rootHints, EmptyMarker2 callback) {
        this.service = service;
        this.subscriptions = new HashMap<>();
        this.packageName = packageName;
        // pid and uid are kept only inside ClientInfo, together with the package name.
        this.clientInfo = new ClientInfo(packageName, pid, uid);
        this.rootHints = rootHints;
        this.callback = callback;
    }

    // Dispatches by opcode; the modulus is derived at runtime.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 581:
                this.service.mHandler.post(new ConnectionRemover(this));
                return null;
            default:
                return null;
        }
    }

    @Override // android.os.IBinder.DeathRecipient
    public void binderDied() {
        // Passes an empty argument array, since the removal branch reads no arguments.
        handle(335174, new Object[0]);
    }

    public Object call(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
