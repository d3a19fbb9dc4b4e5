/*
 * Continuation that takes a finished Task's Bundle result and hands it, with the captured zzr, to
 * the static zzr.zza, returning whatever that produces.
 */
package com.google.firebase.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import app.util.SeedCipherState;

public final class zzv implements Continuation {
    public final zzr zzbu;

    public zzv(zzr requestSender) {
        this.zzbu = requestSender;
    }

    private Object dispatchInternal(int selector, Object... args) throws IOException {
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {

            case 4363:
                // getResult rethrows the task's failure directly when it is an IOException; other
                // failures surface wrapped as unchecked exceptions.
                Bundle bundle = (Bundle) ((Task<?>) args[0]).getResult(IOException.class);
                return zzr.zza(this.zzbu, bundle);
        }
        return null;
    }

    @Override
    public final Object then(Task task) throws IOException {
        return this.dispatchInternal(147760, task);
    }

    @Override
    public Object dispatch(int selector, Object... args) throws IOException {
        return dispatchInternal(selector, args);
    }
}
