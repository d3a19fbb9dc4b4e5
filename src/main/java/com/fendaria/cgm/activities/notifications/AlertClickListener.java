/*
 * Routes a tap on a notification list row to the adapter's static click handler. It carries the
 * adapter and the row's notification type, both captured at construction. onClick hands a fixed
 * number to dispatchClick, which reduces that number modulo a value built from
 * SeedCipherState.key() and runs the matching case. invoke exposes the same dispatcher to outside
 * callers.
 */
package com.fendaria.cgm.activities.notifications;

import android.view.View;

import app.util.SeedCipherState;

/**
 * A {@link View.OnClickListener} that calls {@link NotificationDemoActivity.NotificationListAdapter#handleItemClick(NotificationDemoActivity.NotificationListAdapter, NotificationResources.NotificationType, View)} on click.
 */
public final class AlertClickListener implements View.OnClickListener {
    /**
     * The adapter which manages this listener.
     */
    public final NotificationDemoActivity.NotificationListAdapter adapter;

    /**
     * The type of notification that this listener is attached to.
     */
    public final NotificationResources.NotificationType notificationType;

    public AlertClickListener(NotificationDemoActivity.NotificationListAdapter adapter, NotificationResources.NotificationType notificationType) {
        this.adapter = adapter;
        this.notificationType = notificationType;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(220564, v);
    }

    private Object dispatchClick(int opcode, Object... params) {
        // Any remainder other than the handled case does nothing and returns null.
        switch (opcode % (0xc90034ea ^ SeedCipherState.key())) {
            case 2813:
                // params[0] must be a View, or the cast throws ClassCastException.
                View v = (View) params[0];
                NotificationDemoActivity.NotificationListAdapter.handleItemClick(adapter, notificationType, v);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int static_opcode, Object... params) {
        return dispatchClick(static_opcode, params);
    }
}
