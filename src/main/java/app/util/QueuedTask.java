package app.util;

import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

/** A notification call waiting to be sent to a side channel service once it is bound. */
public interface QueuedTask {
    void send(INotificationSideChannel service) throws RemoteException;
}
