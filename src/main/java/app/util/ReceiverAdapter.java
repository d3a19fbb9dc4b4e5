package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver that a broadcast registration registers: each broadcast it receives goes to the
 * registration's onReceive.
 */
public final class ReceiverAdapter extends BroadcastReceiver {
    public final BroadcastRegistration registration;

    public ReceiverAdapter(BroadcastRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registration.onReceive();
    }
}
