package com.google.firebase.iid;

import android.os.Bundle;

/**
 * Bundle-type request, expecting a future bundle in response.
 */
public final class zzan extends zzal<Bundle> {

    /**
     * Builds a bundle request. The second argument is ignored; the request type is always 1.
     */
    public zzan(int what, int ttlSeconds, Bundle bundle) {
        super(what, 1, bundle);
    }

    @Override
    final boolean zzab() {
        return false;
    }

    @Override
    final void zzb(Bundle data) {
        Bundle bundle = data.getBundle("");

        finish(bundle == null ? Bundle.EMPTY : bundle);
    }
}
