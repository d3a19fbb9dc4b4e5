/*
 * Service connection that, on connect, casts the bound IBinder to CgmBinder and hands it the
 * stored IntervalNotifier and CommunicationCallback. The disconnect branch only reads the
 * component name. Both callbacks pass fixed codes to the shared handler, which picks its branch
 * from the code reduced by a value from ConstantsHolder.seedValue().
 */
package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class IntervalServiceConnection implements ServiceConnection {

    public final CommunicationCallback callback;
    public final IntervalNotifier listener;

    @Override
    public void onServiceDisconnected(ComponentName className) {
        handle(438604, className);
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        handle(263339, className, service);
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 3100: {
                ComponentName className = (ComponentName) params[0];
                IBinder service = (IBinder) params[1];
                // The cast throws ClassCastException unless the binder object itself is a
                // CgmBinder.
                CgmBinder binder = (CgmBinder) service;
                binder.setIntervalListener(this.listener, this.callback);
                return null;
            }
            case 3102: {
                ComponentName className = (ComponentName) params[0];
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }

    public IntervalServiceConnection(IntervalNotifier listener, CommunicationCallback communicationCallback) {

        this.listener = listener;
        this.callback = communicationCallback;
    }
}
