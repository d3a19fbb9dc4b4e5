/*
 * Runnable that defers one of two calls, chosen by mode: mode 0 sends a delayed notification for a
 * notification type, and any other mode starts the alert system for a display controller. The
 * adapter posts mode 0 on a Handler, and NotificationSystem runs mode 1 on a new Thread.
 */
package com.fendaria.cgm.activities.notifications;

import app.util.AlertDisplayController;
import app.util.SeedCipherState;

public final class DelayedAction implements Runnable {
    /**
     * Its type must match mode, a NotificationType for 0 and an AlertDisplayController otherwise,
     * or run throws ClassCastException.
     */
    public final Object p;
    public final int mode;

    public DelayedAction(Object p, int mode) {
        this.mode = mode;
        this.p = p;
    }

    @Override
    public final void run() {
        dispatchRun(216164);
    }

    private Object dispatchRun(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            default:
                return null;
            case 3724:
                switch (mode) {
                    case 0:
                        NotificationDemoActivity.NotificationListAdapter.sendDelayedNotification((NotificationResources.NotificationType) p);
                        break;
                    default:
                        NotificationSystem.startAlertSystem((AlertDisplayController) p);
                        break;
                }
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }
}
