/*
 * Runnable that applies a Do Not Disturb policy later, by passing the stored access helper and
 * policy to this package's own NotificationManager.applyDndPolicy when run. The
 * android.app.NotificationManager type is written in full because the package class with the same
 * simple name is the one called.
 */
package com.fendaria.cgm.activities.notifications;

import com.fendaria.cgm.activities.util.DndAccessUtil;

import app.util.SeedCipherState;

public final class DndPolicyRunnable implements Runnable {
    public final DndAccessUtil accessUtil;
    public final android.app.NotificationManager.Policy policy;

    /**
     * Instantiates a new Dnd policy runnable.
     *
     * @param accessUtil the access util
     * @param policy     the policy
     */
    public
            DndPolicyRunnable(DndAccessUtil accessUtil, android.app.NotificationManager.Policy policy) {
        this.accessUtil = accessUtil;
        this.policy = policy;
    }

    @Override
    public final void run() {
        dispatchRun(529513);
    }

    private Object dispatchRun(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            default:
                return null;
            case 3724:
                // Both fields are passed through unchanged, and nothing here checks them for null.
                NotificationManager.applyDndPolicy(accessUtil, policy);
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }
}
