/*
 * Binder interface with an id getter, two boolean calls and keyed dispatch.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;

public interface zze extends IInterface {
    String getId();

    boolean zzb(boolean z);

    boolean zzc();

    Object dispatch(int i, Object... os);
}
