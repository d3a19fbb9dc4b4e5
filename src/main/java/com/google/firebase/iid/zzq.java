/*
 * Event handler that ignores the event's content and, when the captured auto-init state reports
 * enabled, calls FirebaseInstanceId.zzb on that state's outer instance.
 */
package com.google.firebase.iid;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import app.util.SeedCipherState;

public final class zzq implements EventHandler {
    public final FirebaseInstanceId.zza zzbo;

    zzq(FirebaseInstanceId.zza autoInitState) {
        this.zzbo = autoInitState;
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {

            case 2103:
                Event event = (Event) args[0];

                FirebaseInstanceId.zza autoInitState = this.zzbo;
                // The enabled check and the call both happen under the state object's monitor, so
                // no thread synchronizing on that object can change the flag between them.
                synchronized (autoInitState) {
                    if (autoInitState.isEnabled()) {
                        FirebaseInstanceId.zzb(autoInitState.this$0);
                    }
                }
        }
        return null;
    }

    @Override
    public final void handle(Event event) {
        this.dispatchInternal(7414, event);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
