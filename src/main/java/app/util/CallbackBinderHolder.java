package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * The callbacks through which a media browser service answers a connecting client.
 */
public interface CallbackBinderHolder {
    IBinder getBinder();

    /** Tells the client that its connection was refused. */
    void sendConnect() throws RemoteException;

    void onConnect(String rootId, MediaSessionCompat.Token session, Bundle extras) throws RemoteException;
}
