package com.google.android.gms.internal.phenotype;

import android.database.ContentObserver;
import android.os.Handler;

public final class zzg extends ContentObserver {
    public zzg(Handler h) {
        super(null);
    }

    // Marks the cached flags as stale so the next read clears them.
    @Override
    public final void onChange(boolean selfChange) {
        zzf.zzi().set(true);
    }
}
