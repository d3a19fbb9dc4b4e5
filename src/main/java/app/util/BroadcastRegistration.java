package app.util;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public abstract class BroadcastRegistration {

    public final PopupState host;
    public BroadcastReceiver receiver;

    BroadcastRegistration(PopupState popupState) {
        this.host = popupState;
    }

    private Object dispatch(int i, Object... objects) {
        switch (i % (0xC90034EA ^ ConstantsHolder.get())) {
            case 1:
                {
                    BroadcastReceiver current = this.receiver;
                    if (current != null) {
                        try {
                            this.host.context.unregisterReceiver(current);
                        } catch (IllegalArgumentException ignored) {
                            // The receiver was not registered.
                        }

                        this.receiver = null;
                    }
                    return null;
                }
            case 5:
                unregister();

                IntentFilter filter = createFilter();

                if (filter != null) {
                    if (filter.countActions() != 0) {
                        if (this.receiver == null) {
                            this.receiver = new ReceiverAdapter(this);
                        }

                        this.host.context.registerReceiver(this.receiver, filter);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objects) {
        return dispatch(i, objects);
    }

    public void unregister() {
        dispatch(148709);
    }

    abstract IntentFilter createFilter();

    public void register() {
        dispatch(164646);
    }

    abstract public int getPriority();

    public abstract void onReceive();
}
