/*
 * Continuation that discards both its constructor argument and the task. Every path of
 * dispatchInternal returns null, so then always yields null and never reads the task's result or
 * its failure.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.util.SeedCipherState;

public final class zzs implements Continuation {
    public zzs(zzr requestSender) {
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {

            case 4363:
                Task obj = (Task) args[0];
                return null;

        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        return this.dispatchInternal(216803, task);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
