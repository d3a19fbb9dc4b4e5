// Stand-in for the measurement service of the Play services measurement library (not served
// here): one per process, holding the application context; it measures and sends nothing.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;

public final class zzfj {
    private static volatile zzfj instance;

    public final Context context;

    private zzfj(Context context) {
        this.context = context;
    }

    public static zzfj zza(Context context, Bundle options) {
        if (instance == null) {
            synchronized (zzfj.class) {
                if (instance == null) {
                    instance = new zzfj(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
